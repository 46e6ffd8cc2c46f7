/*
 * Category repository with the SimpleSearchRepository operations plus findCategoryByUrl, returning
 * one category for a url.
 */
package io.lanrara.commerce.catalog.category.dao;

import io.lanrara.commerce.catalog.category.domain.Category;
import io.lanrara.common.search.data.SimpleSearchRepository;

public interface CategoryRepository extends SimpleSearchRepository<Category,Long> {
    Category findCategoryByUrl(String url);
}
