/*
 * Carries the id of a mileage row plus an optional new rate, total and status, all set through
 * chained with-methods that return this.
 */
package io.lanrara.commerce.order.data;

import io.lanrara.commerce.order.service.exception.CeragemMileageErrorType;
import io.lanrara.commerce.order.service.exception.CeragemMileageException;
import io.lanrara.commerce.order.service.type.CeragemMileageStatusType;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Changes of a mileage row; a null rate, total or status leaves that value as stored.
 */
@Data
public class CeragemMileageUpdateForm implements Serializable {
    protected Long id;
    /**
     * The rate is a Double while the amounts are BigDecimal, so rate values are subject to binary
     * floating-point rounding.
     */
    protected Double rate;
    protected BigDecimal totalAmount;
    protected CeragemMileageStatusType status;

    public CeragemMileageUpdateForm withId(Long id) {
        this.id = id;
        return this;
    }

    public CeragemMileageUpdateForm withRate(Double rate) {
        this.rate = rate;
        return this;
    }

    public CeragemMileageUpdateForm withTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public CeragemMileageUpdateForm withStatus(CeragemMileageStatusType status) {
        this.status = status;
        return this;
    }

    /**
     * Only the id is required. Rate, total and status have no range or value checks, so a negative
     * rate or total passes validate.
     */
    public void validate() throws CeragemMileageException {
        if (id == null) {
            throw new CeragemMileageException(CeragemMileageErrorType.ID_REQUIRED);
        }
    }
}
