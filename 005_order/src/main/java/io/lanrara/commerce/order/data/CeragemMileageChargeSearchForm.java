/*
 * Holds the filters for searching mileage charges: two rating times and a status, on top of what
 * the generic SearchForm supplies.
 */
package io.lanrara.commerce.order.data;

import io.lanrara.commerce.order.service.type.CeragemMileageChargeStatusType;
import io.lanrara.common.web.request.data.SearchForm;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CeragemMileageChargeSearchForm extends SearchForm<CeragemMileageChargeSearchForm> {
    /**
     * Each filter is set on its own and may stay null; the with-methods return this for chaining.
     */
    protected LocalDateTime ratedAt;
    protected LocalDateTime ratedAtUntil;
    protected CeragemMileageChargeStatusType status;

    public CeragemMileageChargeSearchForm withRatedAt(LocalDateTime ratedAt) {
        this.ratedAt = ratedAt;
        return this;
    }

    public CeragemMileageChargeSearchForm withRatedAtUntil(LocalDateTime ratedAtUntil) {
        this.ratedAtUntil = ratedAtUntil;
        return this;
    }

    public CeragemMileageChargeSearchForm withStatus(CeragemMileageChargeStatusType status) {
        this.status = status;
        return this;
    }
}
