/*
 * Links an offer amount to a FulfillmentGroup as a JPA entity in T_ORDER_ITEM_OFFER_XREF, cached
 * in the order-entity region with read-write locking. JOINED inheritance lets subclasses add
 * columns in their own tables, joined to this one by primary key, so queries on this type may join
 * those tables. The embedded OfferAmount's columns live in this same row.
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

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "T_ORDER_ITEM_OFFER_XREF")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "order-entity")
@Description(name = "주문상품과 오퍼의 연결 정보", comment = "주문상품에 연결된 오퍼 정보. 주문상품 오퍼가 주문상품에 적용된 정보를 관리한다.")
public class OrderItemOfferXref implements EssentialEntity<OrderItemOfferXref> {

    @Id
    @IdGenerator
    protected Long id;
    /**
     * The FG_ID link is required (optional = false). Only REFRESH cascades, so the
     * FulfillmentGroup must already be persisted before this row is flushed.
     */
    @ManyToOne(targetEntity = FulfillmentGroup.class, cascade = CascadeType.REFRESH, optional = false)
    @JoinColumn(name = "FG_ID")
    @Description(name = "FG ID", comment = "배송비 오퍼가 적용된 FG 정보")
    protected FulfillmentGroup fulfillmentGroup;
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

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setFulfillmentGroup(FulfillmentGroup fulfillmentGroup) {
        this.fulfillmentGroup = fulfillmentGroup;
    }

    public void setOfferAmount(OfferAmount offerAmount) {
        this.offerAmount = offerAmount;
    }

}
