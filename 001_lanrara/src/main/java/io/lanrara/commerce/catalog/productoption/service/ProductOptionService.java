/*
 * Declares a lookup of a single ProductOption by its numeric identifier.
 */
package io.lanrara.commerce.catalog.productoption.service;

import io.lanrara.commerce.catalog.productoption.domain.ProductOption;

public interface ProductOptionService {
  ProductOption getById(Long id);
}
