package io.lanrara.commerce.promotion.offer.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.EssentialEntity;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;

/**
 * 비즈니스 설명 : Offer Rule 평가를 거치지 않은 상품에 대해서만 오퍼와 연결하는 엔뎃티 객체 입니다. - Offer 와 제품정보가 직접 연결됩니다.
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Indexed
@Table(name = "T_OFFER_PRODUCT_XREF")
@Description(name = "오퍼에 매핑된 상품 정보", comment = "주문 상품 오퍼를 Rule 평가가 아닌 상품 직접 매핑으로 연결한 경우 이 정보를 관리한다.")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-offer")
public class OfferProductXref implements EssentialEntity<OfferProductXref> {

    @Id
    @IdGenerator
    protected Long id;

    /**
     * The join column is lowercase offer_id, not OFFER_ID as in the sibling tables. It is
     * mandatory, and only refresh cascades to the Offer.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "offer_id")
    @IndexField
    protected Offer offer;

    @GenericField
    @Column(name = "PRODUCT_ID")
    @IndexField
    protected Long productId;

    @Override
    public Long getId() {
        return id;
    }
    public Offer getOffer() {
        return offer;
    }
    public Long getProductId() {
        return productId;
    }

    public void setId(final Long id) {
        this.id = id;
    }
    public void setOffer(final Offer offer) {
        this.offer = offer;
    }
    public void setProductId(final Long productId) {
        this.productId = productId;
    }
}
