/*
 * Spring Data repository for mileage charge rows, giving standard JPA CRUD plus Querydsl predicate
 * queries keyed by a Long id.
 */
package io.lanrara.commerce.ceragem.dao;

import io.lanrara.commerce.ceragem.domain.CeragemMileageCharge;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface CeragemMileageChargeRepository extends JpaRepository<CeragemMileageCharge, Long>, QuerydslPredicateExecutor<CeragemMileageCharge> {

}
