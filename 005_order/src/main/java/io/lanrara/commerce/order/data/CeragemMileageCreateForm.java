/*
 * Holds the fields of one new mileage entry, filled by chained with-methods that each return this,
 * and checked by validate before use. validate stops at the first failure and throws a
 * CeragemMileageException whose error type names that field. The fixed order is order number,
 * transaction number, user id, phone number, product name, then amount.
 */
package io.lanrara.commerce.order.data;

import io.lanrara.commerce.order.service.exception.CeragemMileageErrorType;
import io.lanrara.commerce.order.service.exception.CeragemMileageException;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * Input of a new mileage row for a front-site user; every field is required and the amount must
 * be above zero.
 */
@Data
public class CeragemMileageCreateForm implements Serializable {
    protected Long userId;
    protected String orderNumber;
    protected String transactionNumber;
    protected String phoneNumber;
    protected String productName;
    protected BigDecimal amount;

    public CeragemMileageCreateForm withUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public CeragemMileageCreateForm withOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    public CeragemMileageCreateForm withTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
        return this;
    }

    public CeragemMileageCreateForm withPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public CeragemMileageCreateForm withProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public CeragemMileageCreateForm withAmount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    /**
     * StringUtils.isEmpty treats only null and "" as missing, so a value made of blanks such as "
     * " passes each text check.
     */
    public void validate() throws CeragemMileageException {
        if (StringUtils.isEmpty(orderNumber)) {
            throw new CeragemMileageException(CeragemMileageErrorType.ORDER_NUMBER_IS_REQUIRED);
        }
        if (StringUtils.isEmpty(transactionNumber)) {
            throw new CeragemMileageException(CeragemMileageErrorType.TRANSACTION_NUMBER_IS_REQUIRED);
        }
        // The user id is only tested for null; zero or negative ids pass.
        if (userId == null) {
            throw new CeragemMileageException(CeragemMileageErrorType.USER_ID_IS_REQUIRED);
        }
        if (StringUtils.isEmpty(phoneNumber)) {
            throw new CeragemMileageException(CeragemMileageErrorType.PHONENUMBER_IS_REQUIRED);
        }
        if (StringUtils.isEmpty(productName)) {
            throw new CeragemMileageException(CeragemMileageErrorType.PRODUCT_NAME_IS_REQUIRED);
        }
        // signum ignores scale, so 0.00 fails just like 0, and negative amounts also fail, with
        // the same AMOUNT_IS_ZERO type. The null test runs first, which keeps signum from being
        // called on null.
        if (amount == null || amount.signum() <= 0) {
            throw new CeragemMileageException(CeragemMileageErrorType.AMOUNT_IS_ZERO);
        }
    }
}
