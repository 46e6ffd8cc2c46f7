/*
 * Spring Data repository for mileage rows, adding a bulk status update and a lookup by order or
 * transaction number.
 */
package io.lanrara.commerce.ceragem.dao;

import io.lanrara.commerce.ceragem.domain.CeragemMileage;
import io.lanrara.commerce.order.service.type.CeragemMileageStatusType;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface CeragemMileageRepository extends JpaRepository<CeragemMileage, Long>, QuerydslPredicateExecutor<CeragemMileage> {

    /**
     * Bulk JPQL update written straight to the table, so mileage entities already loaded keep
     * their old status.
     */
    @Modifying
    @Query("update CeragemMileage m set m.status = :status where m.id in (:mileageIds)")
    void rollbackMileageStatus(List<Long> mileageIds, CeragemMileageStatusType status);

    /**
     * Returns null when nothing matches, and more than one match throws.
     */
    CeragemMileage findCeragemMileageByOrderNumberOrTransactionNumber(String orderNumber, String transactionNumber);

}
