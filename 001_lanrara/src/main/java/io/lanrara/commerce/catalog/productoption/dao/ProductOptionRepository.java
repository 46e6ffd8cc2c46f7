/*
 * Repository for ProductOption entities with Long ids, plus a lookup that returns the option whose
 * alias matches.
 */
package io.lanrara.commerce.catalog.productoption.dao;

import io.lanrara.commerce.catalog.productoption.domain.ProductOption;
import io.lanrara.common.search.data.SimpleSearchRepository;

public interface ProductOptionRepository extends SimpleSearchRepository<ProductOption, Long> {
    ProductOption findProductOptionByAlias(String alias);
}
