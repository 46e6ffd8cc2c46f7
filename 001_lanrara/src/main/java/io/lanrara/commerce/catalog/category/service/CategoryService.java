/*
 * Declares saving a category and fetching one by its URL.
 */
package io.lanrara.commerce.catalog.category.service;

import io.lanrara.commerce.catalog.category.domain.Category;

public interface CategoryService {

    Category save(Category category);

    Category findCategoryByUrl(String url);
}
