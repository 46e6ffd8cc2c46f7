/*
 * Declares the Sku repository with Long keys, adding no methods beyond SimpleSearchRepository.
 */
package io.lanrara.commerce.catalog.product.dao;

import io.lanrara.commerce.catalog.product.domain.Sku;
import io.lanrara.common.search.data.SimpleSearchRepository;

public interface SkuRepository extends SimpleSearchRepository<Sku, Long> {
}
