/*
 * Holds the id and target status of a settlement run, set through chained with-methods that return
 * this. validate throws a CeragemMileageException for the first missing field.
 */
package io.lanrara.commerce.order.data;

import io.lanrara.commerce.order.service.exception.CeragemMileageErrorType;
import io.lanrara.commerce.order.service.exception.CeragemMileageException;
import io.lanrara.commerce.order.service.type.CeragemMileageChargeStatusType;

import java.io.Serializable;

import lombok.Data;

/**
 * Moves a settlement run to a new status: ROLLBACK or PROCESSED from CALCULATED.
 */
@Data
public class CeragemMileageChargeUpdateForm implements Serializable {
    protected Long id;
    protected CeragemMileageChargeStatusType status;

    public CeragemMileageChargeUpdateForm withId(Long id) {
        this.id = id;
        return this;
    }

    public CeragemMileageChargeUpdateForm withStatus(CeragemMileageChargeStatusType status) {
        this.status = status;
        return this;
    }

    /**
     * Both checks only test for null, so any status value passes here. With both fields null the
     * error is ID_REQUIRED, because the id is checked first.
     */
    public void validate() throws CeragemMileageException {
        if (id == null) {
            throw new CeragemMileageException(CeragemMileageErrorType.ID_REQUIRED);
        }
        if (status == null) {
            throw new CeragemMileageException(CeragemMileageErrorType.REQUIRED_CHARGE_STATUS);
        }
    }
}
