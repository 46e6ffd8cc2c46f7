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
 * 비즈니스 설명 : Offer 와 Order Rule 과의 연결 정보를 가지는 엔뎃티 객체.
 */
@Entity
@Description(name = "오퍼와 주문 오퍼 룰 연결 정보", comment = "오퍼와 주문 오퍼 룰에 대한 연결 정보")
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-offer")
@Table(name = "T_OFFER_ORDER_RULE_XREF")
public class OfferOrderRuleXref implements EssentialEntity<OfferOrderRuleXref>, CatalogReference<OfferOrderRuleXref>, RuleMapping<OfferOrderRuleXref> {

    /**
     * Filled in by the database on insert; it stays null on an unsaved instance, and setId is
     * normally left to the persistence provider.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "XREF_ID")
    @Description(name = "매핑 ID", comment = "오퍼와 주문 오퍼 룰 매핑 ID")
    protected Long id;

    /**
     * Required: a null offer fails at flush. Persist, merge and remove do not cascade, so the
     * referenced Offer must already be managed. A refresh of this link also reloads it.
     */
    @ManyToOne(targetEntity = Offer.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "OFFER_ID")
    @Description(name = "오퍼 ID", comment = "주문 오퍼 룰이 적용된 오퍼 정보")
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
