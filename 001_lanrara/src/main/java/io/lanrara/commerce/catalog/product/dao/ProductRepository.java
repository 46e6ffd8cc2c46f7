/*
 * Declares the Product repository with Long keys, adding no methods beyond what
 * SimpleSearchRepository supplies.
 */
package io.lanrara.commerce.catalog.product.dao;

import io.lanrara.commerce.catalog.product.domain.Product;
import io.lanrara.common.search.data.SimpleSearchRepository;

public interface ProductRepository extends SimpleSearchRepository<Product, Long> {
}
