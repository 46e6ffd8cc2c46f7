package io.lanrara.commerce.promotion.offer.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.embedded.Adjustment;
import io.lanrara.common.jpa.domain.template.CatalogReference;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.Priority;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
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
 * 비즈니스 설명 : -- 상품 X의 주문 수량에 따라 할인 금액을 차등으로 설정할 수 있다. 예를 들어, 1개까지는 5% 할인, 2개 부터 5개까지 10% 할인, 6개 이상 부터는 20% 할인 등 구매 수량 별로 혜택을 다르게 하고
 * 싶은 경우 사용한다.
 */
@Entity
@Table(name = "T_OFFER_TIERED")
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-offer")
@Description(
    name = "차등 적용 오퍼 정보",
    comment =
        "상품 X의 주문 수량에 따라 할인 금액을 차등으로 설정할 수 있다. 예를 들어, 1개까지는 5% 할인, 2개 부터 5개까지 10% 할인, 6개 이상 부터는 20% 할인 등 구매 수량 별로 혜택을 다르게 하고 "
            + "싶은 경우 사용한다."
)
public class TieredOffer implements EssentialEntity<TieredOffer>, CatalogReference<TieredOffer>, Priority<TieredOffer> {

    /**
     * Column TIERED_OFFER_ID, filled by the database on insert and null before it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "TIERED_OFFER_ID")
    @Description(name = "차등 적용 오퍼 ID", comment = "차등 적용 오퍼 ID")
    protected Long id;

    /**
     * A threshold only. Nothing here rejects null, zero or negatives, and nothing stops two tiers
     * of one Offer from sharing the same value.
     */
    @Column(name = "MIN_QUANTITY")
    @Description(
        name = "최소 수량",
        comment =
            "최소 수량, 1개 까지는 5% 할인, 2개 까지는 10% 할인 일때, 1개, 2개와 같은 수량 정보를 나타낸다. 가격에 대한 조정은 Adjustment 에서 담당한다."
    )
    protected Integer minQuantity;

    /**
     * Adjustment's fields map to columns of T_OFFER_TIERED. By Hibernate's default, if all of them
     * are null, the loaded adjustment is null rather than an empty object.
     */
    @Embedded
    protected Adjustment adjustment;

    /**
     * Mandatory owner of the tier. Removing a tier does not cascade to the Offer; only a refresh
     * does.
     */
    @ManyToOne(targetEntity = Offer.class, cascade = CascadeType.REFRESH, optional = false)
    @JoinColumn(name = "OFFER_ID")
    @Description(name = "오퍼 ID", comment = "차등 적용 오퍼가 연결되어 있는 오퍼 정보")
    protected Offer offer;

    @Override
    public Long getId() {
        return id;
    }
    public Integer getMinQuantity() {
        return minQuantity;
    }
    public Adjustment getAdjustment() {
        return adjustment;
    }
    public Offer getOffer() {
        return offer;
    }

    public void setId(final Long id) {
        this.id = id;
    }
    public void setMinQuantity(final Integer minQuantity) {
        this.minQuantity = minQuantity;
    }
    /**
     * The embeddable is stored as passed, and later changes to that object are written when the
     * entity is flushed.
     */
    public void setAdjustment(final Adjustment adjustment) {
        this.adjustment = adjustment;
    }
    public void setOffer(final Offer offer) {
        this.offer = offer;
    }
}
