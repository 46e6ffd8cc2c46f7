package io.lanrara.commerce.promotion.offer.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.template.CatalogReference;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.RuleMapping;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 비즈니스 설명 : Offer 와 Order Item Qualifying Rule 과의 연결 정보를 가지는 엔뎃티 객체 - ex). 동일상품 1+1 - 동일상품 2+1 - 다른 주문 상품 2+1 특정 시나리오의 구매 조건이 발생하면, 해당 Offer 에 대한
 * Promotion 정보가 적용됩니다.
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-offer")
@Table(name = "T_OFFER_ITEM_QUALIFY_RULE_XREF")
@Description(name = "오퍼와 조건이 되는 주문 상품 룰에 대한 연결 정보", comment = "오퍼와 조건이 되는 주문 상품 룰에 대한 연결 정보")
public class OrderItemQualifyingRuleXref implements EssentialEntity<OrderItemQualifyingRuleXref>, CatalogReference<OrderItemQualifyingRuleXref>, RuleMapping<OrderItemQualifyingRuleXref> {

    /**
     * Generated by the database on insert, so it is null until the entity is persisted and
     * flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "XREF_ID")
    @Description(name = "매핑 ID", comment = "오퍼와 조건 주문 상품 룰에 대한 매핑 ID")
    protected Long id;

    /**
     * optional=false makes this required at flush. Cascade is limited to REFRESH, so saving or
     * deleting the link leaves the Offer untouched.
     */
    @ManyToOne(targetEntity = Offer.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "OFFER_ID")
    @Description(name = "오퍼 ID", comment = "조건 주문 상품 룰이 적용된 오퍼 정보")
    protected Offer offer;

    /**
     * Nullable Integer with no range check here, so null, zero or negative values are stored as
     * given. Readers must handle null before unboxing.
     */
    @Column(name = "QUANTITY")
    @Description(name = "수량", comment = "수량")
    protected Integer quantity;

    @Override
    public Long getId() {
        return id;
    }
    public Offer getOffer() {
        return offer;
    }
    public Integer getQuantity() {
        return quantity;
    }

    public void setId(final Long id) {
        this.id = id;
    }
    public void setOffer(final Offer offer) {
        this.offer = offer;
    }
    public void setQuantity(final Integer quantity) {
        this.quantity = quantity;
    }
}
