/*
 * Holds one row of mileage rate history as a serializable record of sixteen fields, where only id
 * and mileageId are Long and the rest, including dates, amount, rate and fee, are plain String
 * values that are never parsed or checked. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString over every field, and each with* method assigns one field and returns this
 * so calls can be chained.
 */
package io.lanrara.commerce.order.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class CeragemMileageRateHistoryDTO implements Serializable {
    /**
     * Boxed Long, so an unset id stays null rather than defaulting to 0.
     */
    protected Long id;
    protected String sequence;
    /**
     * Dates are kept as text, so any format is accepted and equals compares them only character by
     * character.
     */
    protected String purchasedAt;
    protected String cancelledAt;
    protected String usedAt;
    protected String ap;
    protected String orderNumber;
    protected String transactionNumber;
    protected String productName;
    /**
     * amount, rate and fee are strings, so a caller doing arithmetic must parse them first.
     */
    protected String amount;
    protected String rate;
    protected String fee;
    protected String pinStatus;
    protected String pin;
    protected Long mileageId;
    protected String uploadDescription;

    /**
     * Mutates this instance instead of copying it; new
     * CeragemMileageRateHistoryDTO().withId(1L).withSequence("2") yields one object with both
     * fields set.
     */
    public CeragemMileageRateHistoryDTO withId(Long id){
        this.id = id;
        return this;
    }

    public CeragemMileageRateHistoryDTO withSequence(String sequence){
        this.sequence = sequence;
        return this;
    }

    public CeragemMileageRateHistoryDTO withPurchasedAt(String purchasedAt){
        this.purchasedAt = purchasedAt;
        return this;
    }

    public CeragemMileageRateHistoryDTO withCancelledAt(String cancelledAt){
        this.cancelledAt = cancelledAt;
        return this;
    }

    public CeragemMileageRateHistoryDTO withUsedAt(String usedAt){
        this.usedAt = usedAt;
        return this;
    }

    public CeragemMileageRateHistoryDTO withAp(String ap){
        this.ap = ap;
        return this;
    }

    public CeragemMileageRateHistoryDTO withOrderNumber(String orderNumber){
        this.orderNumber = orderNumber;
        return this;
    }

    public CeragemMileageRateHistoryDTO withTransactionNumber(String transactionNumber){
        this.transactionNumber = transactionNumber;
        return this;
    }

    public CeragemMileageRateHistoryDTO withProductName(String productName){
        this.productName = productName;
        return this;
    }

    public CeragemMileageRateHistoryDTO withAmount(String amount){
        this.amount = amount;
        return this;
    }

    public CeragemMileageRateHistoryDTO withRate(String rate){
        this.rate = rate;
        return this;
    }

    public CeragemMileageRateHistoryDTO withFee(String fee){
        this.fee = fee;
        return this;
    }

    public CeragemMileageRateHistoryDTO withPinStatus(String pinStatus){
        this.pinStatus = pinStatus;
        return this;
    }

    public CeragemMileageRateHistoryDTO withPin(String pin){
        this.pin = pin;
        return this;
    }

    public CeragemMileageRateHistoryDTO withMileageId(Long mileageId){
        this.mileageId = mileageId;
        return this;
    }

    /**
     * Follows the same pattern as the other setters, and null is stored as given.
     */
    public CeragemMileageRateHistoryDTO withUploadDescription(String uploadDescription){
        this.uploadDescription = uploadDescription;
        return this;
    }
}
