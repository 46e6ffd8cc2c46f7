/*
 * Stores one link between an Offer and a fulfillment-group rule as a row of T_OFFER_FG_RULE_XREF,
 * with a database-generated key and an OFFER_ID foreign key. It holds no logic: a caller sets the
 * offer, persists the entity and can read the id only after the insert. Rows are cached in the
 * READ_WRITE second-level region "entity-offer", which the other offer entities also use.
 */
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
 * 비즈니스 설명 : Offer 와 Fulfillment Group 적용을 위한 Rule 연결 엔뎃티 객체 입니다.
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-offer")
@Description(name = "오퍼와 배송비 처리 룰의 연결 정보", comment = "오퍼와 배송비 처리를 위한 룰의 연결 정보")
@Table(name = "T_OFFER_FG_RULE_XREF")
public class OfferFulfillmentGroupRuleXref implements EssentialEntity<OfferFulfillmentGroupRuleXref>, CatalogReference<OfferFulfillmentGroupRuleXref>, RuleMapping<OfferFulfillmentGroupRuleXref> {

    /**
     * IDENTITY generation leaves this null on a new instance until the insert runs, so code must
     * not key maps or equality on it before persist or flush.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "XREF_ID")
    @Description(name = "매핑 ID", comment = "오퍼와 배송비 룰에 대한 매핑 ID")
    protected Long id;

    /**
     * Must be non-null by flush because optional is false. Only REFRESH cascades, so the Offer has
     * to be persisted on its own and survives removal of this link.
     */
    @ManyToOne(targetEntity = Offer.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "OFFER_ID")
    @Description(name = "오퍼 ID", comment = "배송비 오퍼 룰이 연결된 오퍼 정보")
    protected Offer offer;

    @Override
    public Long getId() {
        return id;
    }
    public Offer getOffer() {
        return offer;
    }

    public void setId(final Long id) {
        this.id = id;
    }
    public void setOffer(final Offer offer) {
        this.offer = offer;
    }
}
