/*
 * Persistence operations for products: paged predicate queries, lookup by id, save, and single or
 * bulk delete that report success as a boolean instead of throwing.
 */
package io.lanrara.commerce.catalog.location.service;

import com.querydsl.core.types.Predicate;

import io.lanrara.commerce.catalog.location.domain.CeragemProduct;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface CeragemProductService {
    Page<CeragemProduct> getProducts(Predicate predicate, Pageable pageable);
    Optional<CeragemProduct> findProductById(Long id);
    CeragemProduct save(CeragemProduct product);
    boolean delete(CeragemProduct product);
    boolean deleteAll(List<CeragemProduct> products);
}
