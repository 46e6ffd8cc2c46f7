/*
 * Groups the three mileage-related Spring Data repositories into one bean, registered as
 * rcmCeragemMileageDao, so callers inject a single object and reach each repository through its
 * getter.
 */
package io.lanrara.commerce.ceragem.dao;

import org.springframework.stereotype.Repository;

@Repository("rcmCeragemMileageDao")
public class CeragemMileageDao {

    protected final CeragemMileageRepository mileageRepository;
    protected final CeragemMileageChargeRepository chargeRepository;
    protected final CeragemMileageRateHistoryRepository historyRepository;

    /**
     * Spring supplies all three repositories through this constructor, and because the fields are
     * final the set cannot change after the bean is built.
     */
    public CeragemMileageDao(final CeragemMileageRepository mileageRepository, final CeragemMileageChargeRepository chargeRepository, final CeragemMileageRateHistoryRepository historyRepository) {
        this.mileageRepository = mileageRepository;
        this.chargeRepository = chargeRepository;
        this.historyRepository = historyRepository;
    }

    public CeragemMileageRepository getMileageRepository() {
        return mileageRepository;
    }

    public CeragemMileageChargeRepository getChargeRepository() {
        return chargeRepository;
    }

    public CeragemMileageRateHistoryRepository getHistoryRepository() {
        return historyRepository;
    }
}
