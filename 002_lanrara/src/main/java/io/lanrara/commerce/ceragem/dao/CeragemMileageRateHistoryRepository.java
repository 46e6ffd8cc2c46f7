/*
 * Spring Data repository for mileage rate history rows, giving standard JPA CRUD plus Querydsl
 * predicate queries keyed by a Long id.
 */
package io.lanrara.commerce.ceragem.dao;

import io.lanrara.commerce.ceragem.domain.CeragemMileageRateHistory;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface CeragemMileageRateHistoryRepository extends JpaRepository<CeragemMileageRateHistory, Long>, QuerydslPredicateExecutor<CeragemMileageRateHistory> {

}
