/*
 * Models one mileage charge that bundles a set of mileage records, kept as a comma-separated id
 * string, together with a count and totals. changeStatus accepts the first status freely and
 * afterwards allows only the current status's process or rollback status. update just forwards the
 * form's status to changeStatus.
 */
package io.lanrara.commerce.ceragem.domain;

import io.lanrara.commerce.order.data.CeragemMileageChargeUpdateForm;
import io.lanrara.commerce.order.service.exception.CeragemMileageErrorType;
import io.lanrara.commerce.order.service.exception.CeragemMileageException;
import io.lanrara.commerce.order.service.type.CeragemMileageChargeStatusType;
import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.util.EnumTypeUtil;
import io.lanrara.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import org.apache.commons.collections4.CollectionUtils;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(
        name = "T_CERAGEM_MILEAGE_CHARGE"
)
@Cache(
        usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE,
        region = "order-data-entity"
)
public class CeragemMileageCharge implements EssentialEntity<CeragemMileageCharge> {

    @Id
    @IdGenerator
    protected Long id;

    @Column(name = "CHARGE_COUNT")
    protected Integer count;

    @Column(name = "MILEAGE_TOTAL")
    protected BigDecimal mileageTotal;

    @Column(name = "AMOUNT")
    protected BigDecimal amount;

    @Column(name = "CALCULATE_TOTAL")
    protected BigDecimal calculateTotal;

    @Column(name = "STATUS_TYPE")
    @IndexField
    protected CeragemMileageChargeStatusType status;

    /**
     * Ids are joined with commas into a single column of at most 2000 characters, so use the list
     * accessors below rather than editing the string by hand.
     */
    @Column(name = "MILEAGE_IDS", length = 2000)
    protected String subMileageIds;

    /**
     * Splits on commas and parses each piece with Long.valueOf, so a non-numeric piece throws
     * NumberFormatException.
     */
    public List<Long> getSubMileageIdList(){

        List<String> list = StringUtil.split(this.subMileageIds, ",");

        return list.stream().map(Long::valueOf).collect(Collectors.toList());
    }

    /**
     * Takes a raw List whose elements are joined with commas. A null or empty list sets the column
     * to null rather than to an empty string.
     */
    public void setSubMileageIdList(List ids){

        if(CollectionUtils.isNotEmpty(ids)){

            this.subMileageIds = StringUtil.merge(ids, ",");
        }
        else {

            this.subMileageIds = null;
        }
    }

    public void update(CeragemMileageChargeUpdateForm form) throws Exception {

        changeStatus(form.getStatus());
    }

    /**
     * Unlike CeragemMileage.changeStatus, a null request throws REQUIRED_CHARGE_STATUS instead of
     * being ignored. Once a status is set, it can move only to the current status's
     * getRollbackStatus or getProcessStatus value. Asking for the current status again throws
     * CHARGE_STATUS_IS_NOT_CHANGEABLE unless it equals one of those two.
     */
    public void changeStatus(CeragemMileageChargeStatusType status) throws Exception {

        if(status == null){
            throw new CeragemMileageException(CeragemMileageErrorType.REQUIRED_CHARGE_STATUS);
        }

        if(this.status == null){
            this.status = status;
        }
        else {
            if(EnumTypeUtil.equals(this.status.getRollbackStatus(), status) || EnumTypeUtil.equals(this.status.getProcessStatus(), status)){
                this.status = status;
            }
            else {
                throw new CeragemMileageException(CeragemMileageErrorType.CHARGE_STATUS_IS_NOT_CHANGEABLE);
            }
        }
    }

    public Long getId() {
        return this.id;
    }

    public Integer getCount() {
        return this.count;
    }

    public BigDecimal getMileageTotal() {
        return this.mileageTotal;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public BigDecimal getCalculateTotal() {
        return this.calculateTotal;
    }

    public CeragemMileageChargeStatusType getStatus() {
        return this.status;
    }

    public String getSubMileageIds() {
        return this.subMileageIds;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setCount(final Integer count) {
        this.count = count;
    }

    public void setMileageTotal(final BigDecimal mileageTotal) {
        this.mileageTotal = mileageTotal;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setCalculateTotal(final BigDecimal calculateTotal) {
        this.calculateTotal = calculateTotal;
    }

    /**
     * Bypasses the transition rules that changeStatus enforces.
     */
    public void setStatus(final CeragemMileageChargeStatusType status) {
        this.status = status;
    }

    public void setSubMileageIds(final String subMileageIds) {
        this.subMileageIds = subMileageIds;
    }
}
