/*
 * Maps a subscription offer for one existing Product to the T_SUBSCR table, together with four
 * child collections: period entries, prepaid price entries, assets keyed by asset key and
 * attributes keyed by name. Each child collection is the inverse side of a relation owned by the
 * child's subscription field, cascades all operations and removes orphans. Children must therefore
 * point back to this entity, and they are deleted when dropped from it. Once the product is set,
 * arrangeSeoMetadata can copy SEO defaults from it. The entity and its collections use the
 * entity-subscription cache region.
 */
package io.lanrara.commerce.catalog.subscription.domain;

import io.lanrara.commerce.catalog.domain.CatalogAware;
import io.lanrara.commerce.catalog.product.domain.Product;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.comparator.PriorityComparator;
import io.lanrara.common.jpa.domain.template.AvailableDatetime;
import io.lanrara.common.jpa.domain.template.DisplayTemplate;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.SeoMetadata;
import io.lanrara.common.jpa.domain.template.SoftDelete;
import io.lanrara.common.jpa.domain.template.TagsMapping;
import io.lanrara.common.jpa.domain.template.UrlMapping;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MapKey;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections4.CollectionUtils;
import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.SortComparator;
import org.hibernate.annotations.SortNatural;

/**
 * With JOINED inheritance, a subclass entity keeps its extra columns in its own table, joined to
 * T_SUBSCR by id, so subclass queries join both tables.
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "T_SUBSCR")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-subscription")
@Description(name = "구독 상품 정보", comment = "구독 상품이란, 최초 구매 시 설정한 주기에 따라 자동으로 반복 구매되는 형태의 상품을 말한다. 결제 주기, 최대 구독 기간, 구독 제한 등 일반 상품에는 없는 구독과 관련한 추가 정보의 관리가 필요하다.")
public class Subscription implements
        AvailableDatetime<Subscription>,
        EssentialEntity<Subscription>,
        SoftDelete<Subscription>,
        SeoMetadata<Subscription>,
        DisplayTemplate<Subscription>,
        UrlMapping<Subscription>,
        TagsMapping<Subscription>,
        CatalogAware<Subscription> {
    @Id
    @Description(name = "상품 ID", comment = "상품 ID")
    @IdGenerator
    protected Long id;

    /**
     * Required, and only REFRESH cascades, so the product must already be persistent, and saving
     * or deleting a subscription never writes the Product row. arrangeSeoMetadata reads this
     * field, so it must be non-null before that call.
     */
    @ManyToOne(targetEntity = Product.class, cascade = CascadeType.REFRESH, optional = false)
    @JoinColumn(name = "PRODUCT_ID")
    @Description(name = "상품 ID", comment = "구독 모델을 지원할 대상 상품. 단, Subscription 에서는 애드온을 처리하지 않으며, PDP 에서 명시적으로 구독 버튼을 눌렀을 때 단일 상품에 대해서만(수량 무관) 결제가 가능하다. 구독 모델의 경우 ReserveProduct 와 달리 재고는 보통의 Product 에 대한 Order 와 동일하게 처리한다.")
    protected Product product;

    @Column(name = "MIN_TIME")
    @Description(name = "최소 구독 횟수", comment = "한번에 선결제 해야 하는 최소 구독 횟수. 이 값이 1 이면 구독 신청 = 1회 결제 라는 뜻이다. 이 값이 3 이면 구독 신청 즉시 3회 분에 한하는 결제를 해야 한다는 뜻이다.")
    protected Integer minSubscribeTimes;

    /**
     * The false default only applies to instances built with new. Because the field is a Boolean
     * wrapper, a row loaded with a NULL column leaves it null, and getOneTimeShipping then returns
     * null.
     */
    @Column(name = "IS_ONE_TIME_SHIPPING")
    @Description(name = "한번만 배송", comment = "렌탈과 같이 한번 배송하고 구독 기간 동안 계속 사용하는 경우 이 값이 true 여야 한다.")
    protected Boolean oneTimeShipping = false;

    @Column(name = "MIN_QTY")
    @Description(name = "최소 구매 수량", comment = "한번에 구독 가능한 최소 수량. Product.cartRestriction.minOrderQuantity 에 설정된 수량보다 이 값이 높은 경우에만 적용한다")
    protected Integer minOrderQuantity;

    @Column(name = "MAX_QTY")
    @Description(name = "최대 구매 수량", comment = "한번에 구독 가능한 최대 수량. Product.cartRestriction.maxOrderQuantity 에 설정된 수량보다 이 값이 낮은 경우에만 적용한다")
    protected Integer maxOrderQuantity;

    /**
     * Loaded lazily, with up to 50 such collections fetched per batch. Each SubscriptionPeriod's
     * own subscription field writes the link, so it must reference this entity before saving. A
     * period removed from the list is deleted on flush.
     */
    @OneToMany(fetch = FetchType.LAZY, targetEntity = SubscriptionPeriod.class, mappedBy = "subscription", cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-subscription")
    @BatchSize(size = 50)
    @SortComparator(PriorityComparator.class)
    protected List<SubscriptionPeriod> subscriptionPeriods = new ArrayList<>();

    /**
     * Same ownership and cascade rules as subscriptionPeriods: each prepaid entry must reference
     * this subscription, and entries dropped from the list are deleted.
     */
    @OneToMany(fetch = FetchType.LAZY, targetEntity = SubscriptionPrePaid.class, mappedBy = "subscription", cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-subscription")
    @BatchSize(size = 50)
    @SortComparator(PriorityComparator.class)
    protected List<SubscriptionPrePaid> prePaidPrices = new ArrayList<>();

    /**
     * Keyed by each xref's assetKey and held in a TreeMap, so iteration follows the natural string
     * order of the keys. Two xrefs with the same assetKey cannot both be held; the later put
     * replaces the earlier.
     */
    @OneToMany(mappedBy = "subscription", targetEntity = SubscriptionAssetXref.class, cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-subscription")
    @MapKey(name = "assetKey")
    @SortNatural
    protected Map<String, SubscriptionAssetXref> subscriptionProductAssetXrefs = new TreeMap<>();

    /**
     * Keyed by attribute name in a HashMap, so iteration order is unspecified, and each name must
     * be unique per subscription for every row to appear.
     */
    @OneToMany(mappedBy = "subscription", targetEntity = SubscriptionAttribute.class, cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-subscription")
    @MapKey(name = "name")
    protected Map<String, SubscriptionAttribute> subscriptionAttributes = new HashMap<>();

    /**
     * The caller must set the period's subscription to this entity, because the inverse list does
     * not write the foreign key. The same period added twice appears twice. The returned value is
     * the live list, so later changes through it affect this entity.
     */
    public List<SubscriptionPeriod> addSubscriptionPeriod(SubscriptionPeriod subscriptionPeriod) {
        getSubscriptionPeriods().add(subscriptionPeriod);
        return getSubscriptionPeriods();
    }

    /**
     * A null or empty list is skipped by CollectionUtils.isNotEmpty, so the call does nothing
     * instead of throwing. Otherwise only the first element equal to the argument is removed, and
     * orphan removal deletes its row on flush.
     */
    public void removeSubscriptionPeriod(SubscriptionPeriod subscriptionPeriod) {
        if (CollectionUtils.isNotEmpty(getSubscriptionPeriods())) {
            getSubscriptionPeriods().remove(subscriptionPeriod);
        }
    }

    /**
     * Passes the product's meta title and description to the SeoMetadata default setters. A null
     * product throws NullPointerException, so call this only after setProduct.
     */
    public void arrangeSeoMetadata() {
        setDefaultMetaTitle(product.getMetaTitle());
        setDefaultMetaDescription(product.getMetaDescription());
    }

    @Override
    public Long getId() {
        return id;
    }

    public Product getProduct() {
        return product;
    }

    public Integer getMinSubscribeTimes() {
        return minSubscribeTimes;
    }

    public Boolean getOneTimeShipping() {
        return oneTimeShipping;
    }

    public Integer getMinOrderQuantity() {
        return minOrderQuantity;
    }

    public Integer getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    public List<SubscriptionPeriod> getSubscriptionPeriods() {
        return subscriptionPeriods;
    }

    public List<SubscriptionPrePaid> getPrePaidPrices() {
        return prePaidPrices;
    }

    public Map<String, SubscriptionAssetXref> getSubscriptionProductAssetXrefs() {
        return subscriptionProductAssetXrefs;
    }

    public Map<String, SubscriptionAttribute> getSubscriptionAttributes() {
        return subscriptionAttributes;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setProduct(final Product product) {
        this.product = product;
    }

    public void setMinSubscribeTimes(final Integer minSubscribeTimes) {
        this.minSubscribeTimes = minSubscribeTimes;
    }

    public void setOneTimeShipping(final Boolean oneTimeShipping) {
        this.oneTimeShipping = oneTimeShipping;
    }

    public void setMinOrderQuantity(final Integer minOrderQuantity) {
        this.minOrderQuantity = minOrderQuantity;
    }

    public void setMaxOrderQuantity(final Integer maxOrderQuantity) {
        this.maxOrderQuantity = maxOrderQuantity;
    }

    /**
     * As with the other collection setters, swapping in a new collection on a loaded entity can
     * make Hibernate reject the flush under orphanRemoval. Editing the collection returned by the
     * getter keeps the managed instance.
     */
    public void setSubscriptionPeriods(final List<SubscriptionPeriod> subscriptionPeriods) {
        this.subscriptionPeriods = subscriptionPeriods;
    }

    public void setPrePaidPrices(final List<SubscriptionPrePaid> prePaidPrices) {
        this.prePaidPrices = prePaidPrices;
    }

    public void setSubscriptionProductAssetXrefs(final Map<String, SubscriptionAssetXref> subscriptionProductAssetXrefs) {
        this.subscriptionProductAssetXrefs = subscriptionProductAssetXrefs;
    }

    public void setSubscriptionAttributes(final Map<String, SubscriptionAttribute> subscriptionAttributes) {
        this.subscriptionAttributes = subscriptionAttributes;
    }
}
