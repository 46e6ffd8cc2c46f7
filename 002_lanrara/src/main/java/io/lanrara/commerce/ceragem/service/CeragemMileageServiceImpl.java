/*
 * Implements the mileage persistence operations by delegating to three repositories obtained from
 * the injected CeragemMileageDao: mileages, charges and rate histories. Write methods run in a
 * Spring transaction, so a runtime exception inside the repository call rolls the write back; the
 * read methods carry no transactional annotation. The boolean-returning writes report true
 * whenever the repository call returns, and isDuplicated is built on the order-or-transaction
 * lookup.
 */
package io.lanrara.commerce.ceragem.service;

import com.querydsl.core.types.Predicate;

import io.lanrara.commerce.ceragem.dao.CeragemMileageDao;
import io.lanrara.commerce.ceragem.domain.CeragemMileage;
import io.lanrara.commerce.ceragem.domain.CeragemMileageCharge;
import io.lanrara.commerce.ceragem.domain.CeragemMileageRateHistory;
import io.lanrara.commerce.order.service.type.CeragemMileageStatusType;

import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("rcmCeragemMileageService")
@AllArgsConstructor
public class CeragemMileageServiceImpl implements CeragemMileageService {
    protected final CeragemMileageDao dao;

    @Override
    public Page<CeragemMileage> getCeragemMileages(Predicate predicate, Pageable pageable) {
        // A null predicate falls back to the unfiltered paged findAll instead of passing null to
        // the QueryDSL overload.
        if (predicate == null) {
            return dao.getMileageRepository().findAll(pageable);
        }
        return dao.getMileageRepository().findAll(predicate, pageable);
    }

    @Override
    public Optional<CeragemMileage> findCeragemMileageById(Long id) {
        return dao.getMileageRepository().findById(id);
    }

    @Transactional
    @Override
    public CeragemMileage save(CeragemMileage mileage) {
        // Returns the entity the repository hands back after saving, so callers should use that
        // returned instance.
        return dao.getMileageRepository().save(mileage);
    }

    @Override
    public Page<CeragemMileageCharge> getCeragemMileageCharges(Predicate predicate, Pageable pageable) {
        if (predicate == null) {
            return dao.getChargeRepository().findAll(pageable);
        }
        return dao.getChargeRepository().findAll(predicate, pageable);
    }

    @Override
    public Optional<CeragemMileageCharge> findCeragemMileageChargeById(Long id) {
        return dao.getChargeRepository().findById(id);
    }

    /**
     * saveAll, delete and saveRateHistories pass every exception on to the caller.
     */
    @Override
    @Transactional
    public boolean saveAll(List<CeragemMileage> list) {
        dao.getMileageRepository().saveAll(list);
        return true;
    }

    @Override
    @Transactional
    public CeragemMileageCharge save(CeragemMileageCharge charge) {
        return dao.getChargeRepository().save(charge);
    }

    @Override
    @Transactional
    public void rollbackMileageStatus(List<Long> mileageIds, CeragemMileageStatusType status) {
        // The status change is done by a repository method on the id list, inside this method's
        // transaction, without loading the entities here.
        dao.getMileageRepository().rollbackMileageStatus(mileageIds, status);
    }

    @Override
    public boolean isDuplicated(String orderNumber, String transactionNumber) {
        CeragemMileage mileage = findCeragemMileageByOrderNumberOrTransactionNumber(orderNumber, transactionNumber);
        // A non-null lookup result counts as a duplicate, so whatever the repository query matches
        // decides the answer.
        return mileage != null;
    }

    @Override
    @Transactional
    public boolean delete(CeragemMileage mileage) {
        dao.getMileageRepository().delete(mileage);

        return true;
    }

    @Override
    @Transactional
    public boolean saveRateHistories(List<CeragemMileageRateHistory> histories) {
        dao.getHistoryRepository().saveAll(histories);

        return true;
    }

    @Override
    public CeragemMileage findCeragemMileageByOrderNumberOrTransactionNumber(String orderNumber, String transactionNumber) {
        return dao.getMileageRepository().findCeragemMileageByOrderNumberOrTransactionNumber(orderNumber, transactionNumber);
    }
}
