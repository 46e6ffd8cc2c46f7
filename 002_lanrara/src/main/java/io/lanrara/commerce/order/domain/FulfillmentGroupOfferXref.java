/*
 * Records an offer amount applied to a fulfillment group, as one row in T_ORDER_FG_OFFER_XREF. The
 * offer amount's columns are embedded in that same row, and joined inheritance lets subclasses add
 * tables of their own keyed to it.
 */
package io.lanrara.commerce.order.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * With joined inheritance, a subclass instance spans this table plus its own, joined by id. The
 * cache uses strict read-write, unlike the nonstrict setting on FulfillmentGroup.
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "T_ORDER_FG_OFFER_XREF")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "order-entity")
@Description(name = "FG와 오퍼의 연결 정보",
        comment = "FG에 연결된 오퍼 정보. 배송비 오퍼가 FG에 적용된 정보를 관리한다.")
public class FulfillmentGroupOfferXref implements EssentialEntity<FulfillmentGroupOfferXref> {

    @Id
    @IdGenerator
    protected Long id;

    /**
     * Required group. Only REFRESH cascades, so the group must be persistent before the link is
     * saved, and FulfillmentGroup holds no collection of these links.
     */
    @ManyToOne(targetEntity = FulfillmentGroup.class, cascade = CascadeType.REFRESH, optional = false)
    @JoinColumn(name = "FG_ID")
    @Description(name = "FG ID", comment = "배송비 오퍼가 적용된 FG 정보")
    protected FulfillmentGroup fulfillmentGroup;

    /**
     * Embedded, so its fields are columns of this table. It starts as a new OfferAmount, so a new
     * link does not read null before an amount is set.
     */
    @Embedded
    protected OfferAmount offerAmount = new OfferAmount();

    @Override
    public Long getId() {
        return id;
    }

    public FulfillmentGroup getFulfillmentGroup() {
        return fulfillmentGroup;
    }

    public OfferAmount getOfferAmount() {
        return offerAmount;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFulfillmentGroup(final FulfillmentGroup fulfillmentGroup) {
        this.fulfillmentGroup = fulfillmentGroup;
    }

    public void setOfferAmount(final OfferAmount offerAmount) {
        this.offerAmount = offerAmount;
    }
}
