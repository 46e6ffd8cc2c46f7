/*
 * Declares persistence-level operations on the Ceragem mileage, charge and rate-history domain
 * entities, as opposed to the DTO-based manage service. Searches take a QueryDSL Predicate plus
 * Spring Data paging, and lookups by id return Optional. isDuplicated answers whether a mileage is
 * found for an order or transaction number.
 */
package io.lanrara.commerce.ceragem.service;

import com.querydsl.core.types.Predicate;

import io.lanrara.commerce.ceragem.domain.CeragemMileage;
import io.lanrara.commerce.ceragem.domain.CeragemMileageCharge;
import io.lanrara.commerce.ceragem.domain.CeragemMileageRateHistory;
import io.lanrara.commerce.order.service.type.CeragemMileageStatusType;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface CeragemMileageService {
    Page<CeragemMileage> getCeragemMileages(Predicate predicate, final Pageable pageable);

    Optional<CeragemMileage> findCeragemMileageById(Long id);

    CeragemMileage save(CeragemMileage mileage);

    Page<CeragemMileageCharge> getCeragemMileageCharges(Predicate predicate, final Pageable pageable);

    Optional<CeragemMileageCharge> findCeragemMileageChargeById(Long id);

    /**
     * Throws when saving fails.
     */
    boolean saveAll(List<CeragemMileage> list);

    CeragemMileageCharge save(CeragemMileageCharge charge);

    void rollbackMileageStatus(List<Long> mileageIds, CeragemMileageStatusType status);

    boolean isDuplicated(String orderNumber, String transactionNumber);

    boolean delete(final CeragemMileage mileage);

    boolean saveRateHistories(List<CeragemMileageRateHistory> ceragemMileageRateHistories);

    /**
     * May return null when nothing matches; isDuplicated relies on that null check.
     */
    CeragemMileage findCeragemMileageByOrderNumberOrTransactionNumber(String orderNumber, String transactionNumber);
}
