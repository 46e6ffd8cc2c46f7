/*
 * Declares one operation that saves a Product and returns the resulting instance.
 */
package io.lanrara.commerce.catalog.product.service;

import io.lanrara.commerce.catalog.product.domain.Product;

public interface ProductService {
    Product save(Product product);
}
