/*
 * Spring Data JPA repository for CeragemProduct keyed by Long id, adding Querydsl predicate
 * queries to the standard CRUD and paging methods.
 */
package io.lanrara.commerce.catalog.location.dao;

import io.lanrara.commerce.catalog.location.domain.CeragemProduct;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface CeragemProductRepository extends JpaRepository<CeragemProduct, Long>, QuerydslPredicateExecutor<CeragemProduct> {
}
