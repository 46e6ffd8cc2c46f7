/*
 * Maps one uploaded mileage rate record onto the T_CERAGEM_MILEAGE_RATE_HISTORY table, with
 * entities kept in the nonstrict read-write second-level cache region "order-data-entity". The
 * static create method builds an instance from a CeragemMileageRateHistoryDTO by chaining the
 * fluent with- methods, copying every value except id. Every column except id and mileageId is
 * stored as text with no parsing or checking, so dates, amounts, rate and fee keep whatever form
 * the DTO carried. The with- methods and the setters write the same fields, and both change the
 * instance in place.
 */
package io.lanrara.commerce.ceragem.domain;

import io.lanrara.commerce.order.data.CeragemMileageRateHistoryDTO;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.Historical;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Nonstrict read-write caching takes no locks, so a read running alongside an update may briefly
 * get the old cached row.
 */
@Entity
@Table(name = "T_CERAGEM_MILEAGE_RATE_HISTORY")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "order-data-entity")
public class CeragemMileageRateHistory implements Historical<CeragemMileageRateHistory> {
    /**
     * create never assigns this, so an instance built from a DTO has a null id until withId or
     * setId sets one.
     */
    @Id
    @IdGenerator(separate = true)
    protected Long id;
    @Column(name = "SEQ")
    protected String sequence;
    /**
     * Raw text with no date parsing; Querydsl comparisons on it are by string order, unlike
     * CeragemMileage's LocalDateTime purchasedAt.
     */
    @Column(name = "PURCHASED_AT")
    protected String purchasedAt;
    @Column(name = "CANCELLED_AT")
    protected String cancelledAt;
    @Column(name = "USED_AT")
    protected String usedAt;
    @Column(name = "AP_CODE")
    protected String ap;
    @Column(name = "ORDER_NUMBER")
    protected String orderNumber;
    @Column(name = "TRANSACTION_NUMBER")
    protected String transactionNumber;
    @Column(name = "PRODUCT_NAME")
    protected String productName;
    /**
     * Text, not a number as in CeragemMileage, so ordering on this column is by string: "900"
     * sorts after "1000".
     */
    @Column(name = "AMOUNT")
    protected String amount;
    /**
     * Text as well, where CeragemMileage keeps rate as a Double.
     */
    @Column(name = "RATE")
    protected String rate;
    @Column(name = "FEE")
    protected String fee;
    @Column(name = "PIN_STATUS")
    protected String pinStatus;
    @Column(name = "PIN")
    protected String pin;
    /**
     * One of only two non-text columns; create copies it unchanged, so a null in the DTO stores
     * the row with no mileage link.
     */
    @Column(name = "MILEAGE_ID")
    @Description(name = "정산 마일리지 ID")
    protected Long mileageId;
    @Column(name = "UPLOAD_DESCRIPTION")
    @Description(name = "비고", comment = "업로드 시점에 예외 상황이 있다면 추후 검토할 수 있는 정보를 기록한다.")
    protected String uploadDescription;

    /**
     * Protected no-argument constructor for JPA; other code in the program builds instances
     * through create.
     */
    protected CeragemMileageRateHistory() {
    }

    /**
     * A null DTO fails with a NullPointerException on the first getter. The result is not saved
     * here and has no id yet.
     */
    public static CeragemMileageRateHistory create(CeragemMileageRateHistoryDTO history) {
        return new CeragemMileageRateHistory()
                .withSequence(history.getSequence())
                .withPurchasedAt(history.getPurchasedAt())
                .withCancelledAt(history.getCancelledAt())
                .withUsedAt(history.getUsedAt())
                .withAp(history.getAp())
                .withOrderNumber(history.getOrderNumber())
                .withTransactionNumber(history.getTransactionNumber())
                .withProductName(history.getProductName())
                .withAmount(history.getAmount())
                .withRate(history.getRate())
                .withFee(history.getFee())
                .withPinStatus(history.getPinStatus())
                .withPin(history.getPin())
                .withMileageId(history.getMileageId())
                .withUploadDescription(history.getUploadDescription());
    }

    @Override
    public CeragemMileageRateHistory withId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * Like every with- method below, this sets one field and returns this so that create can chain
     * the calls.
     */
    public CeragemMileageRateHistory withSequence(String sequence) {
        this.sequence = sequence;
        return this;
    }

    public CeragemMileageRateHistory withPurchasedAt(String purchasedAt) {
        this.purchasedAt = purchasedAt;
        return this;
    }

    public CeragemMileageRateHistory withCancelledAt(String cancelledAt) {
        this.cancelledAt = cancelledAt;
        return this;
    }

    public CeragemMileageRateHistory withUsedAt(String usedAt) {
        this.usedAt = usedAt;
        return this;
    }

    public CeragemMileageRateHistory withAp(String ap) {
        this.ap = ap;
        return this;
    }

    public CeragemMileageRateHistory withOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    public CeragemMileageRateHistory withTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
        return this;
    }

    public CeragemMileageRateHistory withProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public CeragemMileageRateHistory withAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public CeragemMileageRateHistory withRate(String rate) {
        this.rate = rate;
        return this;
    }

    public CeragemMileageRateHistory withFee(String fee) {
        this.fee = fee;
        return this;
    }

    public CeragemMileageRateHistory withPinStatus(String pinStatus) {
        this.pinStatus = pinStatus;
        return this;
    }

    public CeragemMileageRateHistory withPin(String pin) {
        this.pin = pin;
        return this;
    }

    public CeragemMileageRateHistory withMileageId(Long mileageId) {
        this.mileageId = mileageId;
        return this;
    }

    public CeragemMileageRateHistory withUploadDescription(String uploadDescription) {
        this.uploadDescription = uploadDescription;
        return this;
    }

    /**
     * Getters return the stored values as they are, including nulls copied in from the DTO.
     */
    public Long getId() {
        return id;
    }

    public String getSequence() {
        return sequence;
    }

    public String getPurchasedAt() {
        return purchasedAt;
    }

    public String getCancelledAt() {
        return cancelledAt;
    }

    public String getUsedAt() {
        return usedAt;
    }

    public String getAp() {
        return ap;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getProductName() {
        return productName;
    }

    public String getAmount() {
        return amount;
    }

    public String getRate() {
        return rate;
    }

    public String getFee() {
        return fee;
    }

    public String getPinStatus() {
        return pinStatus;
    }

    public String getPin() {
        return pin;
    }

    public Long getMileageId() {
        return mileageId;
    }

    public String getUploadDescription() {
        return uploadDescription;
    }



    /**
     * The setters change the same fields as the with- methods but return nothing; on a managed
     * entity JPA dirty checking writes either change at flush.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setSequence(final String sequence) {
        this.sequence = sequence;
    }

    public void setPurchasedAt(final String purchasedAt) {
        this.purchasedAt = purchasedAt;
    }

    public void setCancelledAt(final String cancelledAt) {
        this.cancelledAt = cancelledAt;
    }

    public void setUsedAt(final String usedAt) {
        this.usedAt = usedAt;
    }

    public void setAp(final String ap) {
        this.ap = ap;
    }

    public void setOrderNumber(final String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setTransactionNumber(final String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
    }

    public void setRate(final String rate) {
        this.rate = rate;
    }

    public void setFee(final String fee) {
        this.fee = fee;
    }

    public void setPinStatus(final String pinStatus) {
        this.pinStatus = pinStatus;
    }

    public void setPin(final String pin) {
        this.pin = pin;
    }

    public void setMileageId(final Long mileageId) {
        this.mileageId = mileageId;
    }

    /**
     * Last setter; like the rest it does no trimming or length check, so any size limit comes only
     * from the database column.
     */
    public void setUploadDescription(final String uploadDescription) {
        this.uploadDescription = uploadDescription;
    }
}
