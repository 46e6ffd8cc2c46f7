/*
 * Models one mileage record that starts as PLACED when built from a form and becomes RATED once
 * settlement data is applied. Fee is derived from amount and rate: setRate and setAmount each
 * recompute it, and direct fee input is refused. create validates the form, resolves the user and
 * rejects a duplicate order or transaction number before building the row. Later, update and
 * modifyRateAndReturnDescription change the rate, totals and status. isEnableRated and
 * isEnableCalculated tell callers which step the record may take next.
 */
package io.lanrara.commerce.ceragem.domain;

import io.lanrara.commerce.ceragem.service.CeragemMileageServiceHelper;
import io.lanrara.commerce.order.data.CeragemMileageCreateForm;
import io.lanrara.commerce.order.data.CeragemMileageRateHistoryDTO;
import io.lanrara.commerce.order.data.CeragemMileageUpdateForm;
import io.lanrara.commerce.order.service.exception.CeragemMileageErrorType;
import io.lanrara.commerce.order.service.exception.CeragemMileageException;
import io.lanrara.commerce.order.service.type.CeragemMileageStatusType;
import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.UserMapping;
import io.lanrara.common.money.Money;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.user.service.UserServiceHelper;
import io.lanrara.common.util.EnumTypeUtil;
import io.lanrara.common.util.LocalDateTimeUtil;
import io.lanrara.common.util.type.SiteType;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Cached in the shared order-data-entity region with nonstrict read-write, so cached copies can
 * briefly lag behind a committed change.
 */
@Entity
@Table(
        name = "T_CERAGEM_MILEAGE"
)
@Cache(
        usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE,
        region = "order-data-entity"
)
public class CeragemMileage implements EssentialEntity<CeragemMileage>, UserMapping<CeragemMileage> {

    @Id
    @IdGenerator
    protected Long id;

    @Column(name = "ORDER_NUMBER")
    @IndexField
    protected String orderNumber;

    @Column(name = "TRANSACTION_NUMBER")
    protected String transactionNumber;

    @Column(name = "PHONE_NUMBER")
    @IndexField
    protected String phoneNumber;

    @Column(name = "PRODUCT_NAME")
    @IndexField
    protected String productName;

    @Column(name = "AMOUNT", precision = 19, scale = 5)
    protected BigDecimal amount;

    /**
     * A negative rate forces fee to zero in setFee.
     */
    @Column(name = "RATE")
    protected Double rate;

    @Column(name = "FEE", precision = 19, scale = 5)
    protected BigDecimal fee;

    /**
     * Not derived automatically: create copies amount, update takes the form value as given, and
     * modifyRateAndReturnDescription sets it to amount plus fee.
     */
    @Column(name = "TOTAL_AMOUNT", precision = 19, scale = 5)
    protected BigDecimal totalAmount;

    @Column(name = "STATUS_TYPE")
    @IndexField
    protected CeragemMileageStatusType status;

    @Column(name = "PURCHASED_AT")
    @Description(name = "발급일", comment = "정산 파일로부터 넘겨 받은 발급일. 최초에는 ROW 가 생성될 때 시각을 입력하되, 엑셀 업로드로 정산된 다음에는 정산 파일에 있는 발급일로 변경한다.")
    protected LocalDateTime purchasedAt;

    /**
     * JPA requires this no-arg constructor, and create is the factory used for new rows.
     */
    protected CeragemMileage() {
    }

    public void setRate(Double rate) {

        this.rate = rate;

        setFee();
    }

    public void setAmount(BigDecimal amount) {

        this.amount = amount;

        setFee();
    }

    /**
     * Runs after either input changes and returns early until both are set. An amount under 1 or a
     * negative rate gives a zero fee, and otherwise fee is the amount passed through Money.rate.
     * For example, amount 0.5 with rate 3 gives fee 0, while rate 0 with amount 1000 takes the
     * Money.rate branch, not the zero branch.
     */
    private void setFee() {

        if (amount == null || rate == null) return;

        Money money = new Money(amount);

        if (money.lessThan(new Money(1)) || rate.compareTo(0D) < 0) {
            this.fee = new BigDecimal(0);
        }
        else {

            money = money.rate(rate);

            this.fee = money.getAmount();
        }

    }

    // 수수료는 비율과 기준금액을 통해서만 계산을 할 수 있기에, 직접 입력을 막아놓는다.
    public void setFee(BigDecimal fee) {
        // The mapping annotations sit on fields, so JPA loads fee by field access and never calls
        // this setter.
        throw new UnsupportedOperationException("수수료를 직접 입력할 수 없습니다");
    }

    /**
     * The checks run in this order: form validation, user lookup on the FRONT site, then the
     * duplicate check on order or transaction number. Any failure throws before an entity exists,
     * and the returned entity is not saved here.
     */
    public static CeragemMileage create(CeragemMileageCreateForm form) throws Exception {

        form.validate();

        User user = UserServiceHelper.getUserData(form.getUserId(), SiteType.FRONT);

        if (user == null) {
            throw new CeragemMileageException(CeragemMileageErrorType.USER_NOT_FOUND);
        }

        boolean duplicated = CeragemMileageServiceHelper.isDuplicated(form.getOrderNumber(), form.getTransactionNumber());

        if (duplicated) {
            throw new CeragemMileageException(CeragemMileageErrorType.DUPLICATED_ORDER_NUMBER);
        }

        CeragemMileage mileage = new CeragemMileage();

        // 생성 시점에는 기본 상태를 PLACED 로 지정한다.
        mileage.setStatus(CeragemMileageStatusType.PLACED);

        // Rate is set before amount, so setRate's fee step exits early while amount is null, and
        // setAmount then computes the fee using rate 0.
        mileage.setRate(Double.valueOf("0"));
        mileage.setAmount(form.getAmount());

        // 생성 시점의 total 은 amount 로 설정
        mileage.setTotalAmount(form.getAmount());

        mileage.setPhoneNumber(form.getPhoneNumber());
        mileage.setProductName(form.getProductName());
        mileage.setOrderNumber(form.getOrderNumber());
        mileage.setTransactionNumber(form.getTransactionNumber());
        // Purchase time starts as now and is later replaced from the history data by
        // modifyRateAndReturnDescription.
        mileage.setPurchasedAt(LocalDateTime.now());
        mileage.setUser(user);

        return mileage;
    }

    /**
     * Only values present in the form are applied. A new rate recalculates fee, but totalAmount is
     * taken as given and is not rebuilt from the new fee. A null status leaves the status
     * unchanged.
     */
    public void update(CeragemMileageUpdateForm form) throws Exception {
        form.validate();

        if (form.getRate() != null) {

            // rate 설정 시 fee 가 갱신됨.
            setRate(form.getRate());
        }

        if (form.getTotalAmount() != null) {
            this.totalAmount = form.getTotalAmount();
        }

        changeStatus(form.getStatus());
    }

    /**
     * Null or unchanged requests are ignored, and an unset status accepts any value. Otherwise
     * only PLACED to RATED or RATED to PLACED is allowed; any other pair throws STATUS_MISMATCHED
     * and keeps the current status.
     */
    public void changeStatus(CeragemMileageStatusType status) throws CeragemMileageException {

        if (status == null) return;

        if (EnumTypeUtil.equals(this.status, status)) return;

        // 최초에는 상태가 설정되지 않았으므로, 요청된 상태 그대로 설정함.
        if (this.status == null) {
            this.status = status;
        }
        // 이전 상태와 동일한 경우에는 무시
        else if (!EnumTypeUtil.equals(this.status, status)) {

            if (this.status.equals(CeragemMileageStatusType.PLACED) && status.equals(CeragemMileageStatusType.RATED)) {
                this.status = CeragemMileageStatusType.RATED;
            }
            else if (this.status.equals(CeragemMileageStatusType.RATED) && status.equals(CeragemMileageStatusType.PLACED)) {
                this.status = CeragemMileageStatusType.PLACED;
            }
            else {
                throw new CeragemMileageException(CeragemMileageErrorType.STATUS_MISMATCHED);
            }
        }
    }

    /**
     * True only for PLACED or RATED, the states in which modifyRateAndReturnDescription may still
     * overwrite settlement data.
     */
    public boolean isEnableRated() {

        if (EnumTypeUtil.contains(this.status, CeragemMileageStatusType.PLACED, CeragemMileageStatusType.RATED)) {
            return true;
        }

        return false;
    }

    /**
     * Requires RATED and all four money fields to be set, so a RATED record with any missing value
     * still reports false.
     */
    public boolean isEnableCalculated() {

        if (!EnumTypeUtil.equals(this.status, CeragemMileageStatusType.RATED)) {
            return false;
        }

        if (this.rate != null && this.amount != null && this.fee != null && this.totalAmount != null) {
            return true;
        }

        return false;
    }

    /**
     * Takes purchase time, product name, amount, rate and fee from the history as given, so the
     * fee is not recalculated from the rate. All conversions happen before the first field is
     * written, so a failing conversion leaves the record untouched. The returned text records the
     * prior state.
     */
    public String modifyRateAndReturnDescription(CeragemMileageRateHistoryDTO history) throws CeragemMileageException {

        if (!isEnableRated()) {
            throw new CeragemMileageException("이미 정산 완료되어 더 이상 변경할 수 없는 데이터 입니다.");
        }

        LocalDateTime purchasedAt = LocalDateTimeUtil.parse(history.getPurchasedAt());
        String productName = history.getProductName();

        Money amount = new Money(history.getAmount());
        Double rate = Double.valueOf(history.getRate());
        Money fee = new Money(history.getFee());

        String returnMessage = EnumTypeUtil.equals(this.status, CeragemMileageStatusType.RATED) ? "RATED -> RATED" : "PLACED -> RATED";

        this.purchasedAt = purchasedAt;
        this.productName = productName;

        // Writing the fields directly bypasses setAmount and setRate, so setFee cannot overwrite
        // the fee read from the history.
        this.amount = amount.getAmount();
        this.rate = rate;
        this.fee = fee.getAmount();

        // For example, amount 10000 and fee 300 give totalAmount 10300.
        this.totalAmount = amount.add(fee).getAmount();

        // Set directly rather than through changeStatus, so RATED to RATED is accepted here.
        this.status = CeragemMileageStatusType.RATED;

        return returnMessage;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public String getTransactionNumber() {
        return this.transactionNumber;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getProductName() {
        return this.productName;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public Double getRate() {
        return this.rate;
    }

    public BigDecimal getFee() {
        return this.fee;
    }

    public BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public CeragemMileageStatusType getStatus() {
        return this.status;
    }

    public LocalDateTime getPurchasedAt() {
        return this.purchasedAt;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrderNumber(final String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setTransactionNumber(final String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Sets the status with no transition check, unlike changeStatus; create uses it to start at
     * PLACED.
     */
    public void setStatus(final CeragemMileageStatusType status) {
        this.status = status;
    }

    public void setPurchasedAt(final LocalDateTime purchasedAt) {
        this.purchasedAt = purchasedAt;
    }
}
