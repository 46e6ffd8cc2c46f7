/*
 * Persists a promotion offer as a JPA entity holding its offer type, item-level offer type,
 * embedded adjustment, combination mode, flags, minimum spend thresholds, and several owned child
 * collections. Four of those collections are rule sets, each a map from a rule key to a
 * cross-reference entity that points back at this offer. The add-rule methods validate an
 * expression first, then either append it to the existing entry for that key or create a new
 * entry. The remove methods drop the entry, so orphan removal deletes its row. The rule-list
 * getters flatten each map back into plain rule strings.
 */
package io.lanrara.commerce.promotion.offer.domain;

import io.lanrara.commerce.promotion.offer.data.OfferTypeValueBridge;
import io.lanrara.commerce.promotion.offer.data.OrderItemOfferTypeValueBridge;
import io.lanrara.commerce.promotion.offer.type.OfferCombineType;
import io.lanrara.commerce.promotion.offer.type.OfferType;
import io.lanrara.commerce.promotion.offer.type.OrderItemOfferType;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.embedded.Adjustment;
import io.lanrara.common.jpa.domain.template.Alias;
import io.lanrara.common.jpa.domain.template.AssetMapping;
import io.lanrara.common.jpa.domain.template.AvailableDatetime;
import io.lanrara.common.jpa.domain.template.CatalogReference;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.MarketingMessage;
import io.lanrara.common.jpa.domain.template.NameDescription;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.jpa.domain.template.SoftDelete;
import io.lanrara.common.money.Money;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.rule.service.RuleFieldHelper;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.MapKey;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.bridge.mapping.annotation.ValueBridgeRef;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.KeywordField;

/**
 * Mapped to table T_OFFER and cached with nonstrict read-write concurrency, which takes no cache
 * locks, so a cached copy may briefly lag a concurrent update. It is also indexed by Hibernate
 * Search.
 */
@Table(name = "T_OFFER")
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-offer")
@Indexed
@AdminEntity(name = "Offer")
public class Offer implements
        EssentialEntity<Offer>,
        CatalogReference<Offer>,
        Priority<Offer>,
        SoftDelete<Offer>,
        AvailableDatetime<Offer>,
        Alias<Offer>,
        MarketingMessage<Offer>,
        AssetMapping<Offer>,
        NameDescription<Offer> {

    /**
     * Primary key; its value is produced through the IdGenerator annotation rather than by the
     * rule or collection helpers below.
     */
    @Id
    @IdGenerator
    protected Long id;

    /**
     * Indexed as a keyword through OfferTypeValueBridge, so search matches the bridged value
     * exactly instead of analysing it as text.
     */
    @Column(name = "OFFER_TYPE")
    @KeywordField(valueBridge = @ValueBridgeRef(type = OfferTypeValueBridge.class))
    protected OfferType offerType;

    /**
     * Indexed the same way as offerType, but through its own bridge for the item-level type.
     */
    @Column(name = "ITEM_OFFER_TYPE")
    @KeywordField(valueBridge = @ValueBridgeRef(type = OrderItemOfferTypeValueBridge.class))
    protected OrderItemOfferType orderItemOfferType;

    /**
     * The embedded adjustment's columns live in T_OFFER itself, so it has no separate table or
     * identity.
     */
    @Embedded
    protected Adjustment adjustment;

    @Column(name = "OFFER_COMBINE_TYPE")
    protected OfferCombineType offerCombineType;

    /**
     * Defaults to false for new instances, but the Boolean wrapper lets the setter store null, so
     * readers must not assume a value is present.
     */
    @Column(name = "IS_DOWNLOADABLE")
    protected Boolean downloadable = false;

    /**
     * Same default and null caveat as downloadable.
     */
    @Column(name = "IS_REUSABLE")
    protected Boolean reusable = false;

    /**
     * Precision 19 with scale 5 leaves 14 integer digits, so the largest storable amount is just
     * under 10^14 with five decimal places. The same limits hold for the other two thresholds.
     */
    @Column(name = "MIN_ORDER_TOTAL", precision = 19, scale = 5)
    @Description(
            name = "최소 주문 금액",
            comment = "장바구니 합산 금액이 설정된 금액 이상일 경우에만 오퍼가 적용된다."
    )
    protected Money minOrderTotal;

    @Column(name = "MIN_QUALIFY_ITEMS_TOTAL", precision = 19, scale = 5)
    @Description(
            name = "조건 아이템의 최소 주문 금액",
            comment = "조건에서 사용되는 주문 상품의 상품 금액 합계액(할인가 적용 후)이 설정된 액수 이상일 경우에 오퍼가 적용된다."
    )
    protected Money minQualifyingItemsTotal;

    @Column(name = "MIN_TARGET_ITEMS_TOTAL", precision = 19, scale = 5)
    @Description(
            name = "대상 아이템의 최소 주문 금액",
            comment = "대상 주문 상품의 상품 금액 합계액(할인가 적용 후)이 설정된 금액 이상일 경우에만 오퍼가 적용된다."
    )
    protected Money minTargetItemsTotal;

    /**
     * Defaults to true, unlike the other two flags. It can still be set to null through the
     * setter.
     */
    @Column(name = "IS_APPLY_TARGET_QUANTITY")
    @Description(
            name = "대상 상품 수량 확인 여부",
            comment = "오퍼 타입이 주문 상품인 경우 해당된다. OrderItemQualifyingRule 과 OrderItemTargetRule 에는 각각 Quantity 가 있는데, 이 값은 '상품 X가 장바구니에 N개 담겨있을 경우, 상품 Y에 대해 M개 할인하라'라는 뜻이다. 여기서 해당 필드 값이 TRUE 일 경우 조건(Qualifying)의 수만큼 대상(Target)의 수가 할인이 되며, FALSE 일 경우, 조건(Qualifying)의 상품을 한개라도 담으면, 대상(Target) 상품을 개수와 상과없이 할인한다는 것이다."
    )
    protected Boolean applyTargetQuantity = true;

    /**
     * The OfferCode side owns the foreign key through its offer field. BatchSize 20 lets Hibernate
     * load the codes of up to 20 offers in one query. This collection uses the stricter READ_WRITE
     * cache strategy, while the other collections use nonstrict.
     */
    @OneToMany(mappedBy = "offer",
            cascade = CascadeType.ALL,
            orphanRemoval = true,
            targetEntity = OfferCode.class)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-offer")
    @BatchSize(size = 20)
    protected Set<OfferCode> offerCodes = new HashSet<>();

    /**
     * Keyed by each xref's ruleKey property, so a map key must equal the ruleKey stored in its
     * xref, or the reloaded map will differ from what was put. The add helpers keep the two equal.
     */
    @OneToMany(mappedBy = "offer",
            targetEntity = OrderItemQualifyingRuleXref.class,
            cascade = CascadeType.ALL,
            orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-offer")
    @MapKey(name = "ruleKey")
    protected Map<String, OrderItemQualifyingRuleXref> orderItemQualifyingRuleXrefs = new HashMap<>();

    /**
     * Same key, cascade and orphan-removal rules as the qualifying map, applied to target rules.
     */
    @OneToMany(mappedBy = "offer",
            targetEntity = OrderItemTargetRuleXref.class,
            cascade = CascadeType.ALL,
            orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-offer")
    @MapKey(name = "ruleKey")
    protected Map<String, OrderItemTargetRuleXref> orderItemTargetRuleXrefs = new HashMap<>();

    /**
     * Order-level rule set keyed by ruleKey, with the same ownership rules as the item rule maps.
     */
    @OneToMany(mappedBy = "offer",
            targetEntity = OfferOrderRuleXref.class,
            cascade = CascadeType.ALL,
            orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-offer")
    @MapKey(name = "ruleKey")
    protected Map<String, OfferOrderRuleXref> offerOrderRuleXrefs = new HashMap<>();

    /**
     * Fulfillment-group rule set, with the same ownership rules as the item rule maps.
     */
    @OneToMany(mappedBy = "offer",
            targetEntity = OfferFulfillmentGroupRuleXref.class,
            cascade = CascadeType.ALL,
            orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-offer")
    @MapKey(name = "ruleKey")
    protected Map<String, OfferFulfillmentGroupRuleXref> offerFulfillmentGroupRuleXrefs = new HashMap<>();

    /**
     * OrderBy makes the database return tiers sorted by priority, and the LinkedHashSet keeps that
     * order in memory. A plain HashSet would scramble it.
     */
    @OneToMany(mappedBy = "offer",
            targetEntity = TieredOffer.class,
            cascade = CascadeType.ALL,
            orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-offer")
    @BatchSize(size = 50)
    @OrderBy("priority")
    protected Set<TieredOffer> tieredOffers = new LinkedHashSet<>();

    /**
     * Product links owned through OfferProductXref.offer; BatchSize 50 batches their lazy loading
     * across offers.
     */
    @OneToMany(targetEntity = OfferProductXref.class,
            mappedBy = "offer",
            cascade = {CascadeType.ALL}, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-offer")
    @BatchSize(size = 50)
    protected Set<OfferProductXref> offerProductXrefs = new HashSet<>();

    
    /**
     * 주어진 키로 새 룰 Xref 를 만들어 등록
     * @param ruleKey 룰 키
     * @param rule 룰 표현식
     */
    public void addOrderItemQualifyingRuleXref(String ruleKey, String rule) {
        // Builds a new xref without validating the expression, so callers that need validation
        // should go through addOrderItemQualifyingRule.
        OrderItemQualifyingRuleXref xref = new OrderItemQualifyingRuleXref();
        // Setting the back reference is required because the xref owns the foreign key; without it
        // the row would not be linked to this offer.
        xref.setOffer(this);
        xref.setRule(rule);
        xref.setRuleKey(ruleKey);
        // put replaces any xref already stored under this key, and orphan removal then deletes the
        // replaced one on flush.
        this.getOrderItemQualifyingRuleXrefs().put(ruleKey, xref);
    }

    /**
     * 룰삭제
     */
    public void removeOrderItemQualifyingRuleXref(String ruleKey) {
        // isNotEmpty is false for a null map as well as an empty one, so a null map is skipped
        // rather than throwing. Removing a key that is not present changes nothing.
        if(MapUtils.isNotEmpty(this.orderItemQualifyingRuleXrefs)) {
            this.getOrderItemQualifyingRuleXrefs().remove(ruleKey);
        }
    }

    /**
     * 룰 추가 (검증 실패 시 예외, 같은 키가 있으면 기존 Xref 에 덧붙임)
     */
    public void addOrderItemQualifyingRule(String ruleKey, String rule) {
        // Validation runs before any mutation, so a rejected expression throws and leaves the map
        // untouched. The literal string identifies which rule set the expression is checked
        // against.
        if(!RuleFieldHelper.validation("orderItemQualifyingRuleXrefs", rule)) {
            throw new RuntimeException("Rule Expression Validation Fail");
        }

        // Example: if key "Q1" already holds an xref, the new rule is passed to that xref's
        // addMatchRule. If key "Q2" is absent, a fresh xref is created for it.
        if(this.getOrderItemQualifyingRuleXrefs().get(ruleKey) != null) {
            this.getOrderItemQualifyingRuleXrefs()
                    .get(ruleKey)
                    .addMatchRule(rule);
        } else {
            addOrderItemQualifyingRuleXref(ruleKey, rule);
        }
    }

    public void addOrderItemQualifyingRules(String ruleKey, List<String> rules) {
        // A null list is treated as empty and adds nothing. Each rule is validated separately, so
        // a failure partway through keeps the rules added before it.
        CollectionUtils.emptyIfNull(rules).forEach(rule -> addOrderItemQualifyingRule(ruleKey, rule));
    }

    public List<String> getOrderItemQualifyingRules() {
        // Returns a new list, so changing it does not affect the entity. For a null or empty map
        // the result is an empty list, not null.
        List<String> rules = new ArrayList<>();
        if(MapUtils.isNotEmpty(this.getOrderItemQualifyingRuleXrefs())) {
            // Reads each xref's rule field only. Element order follows the map's iteration order,
            // which for the default HashMap is not insertion order.
            rules = this.getOrderItemQualifyingRuleXrefs().values().stream().map(xref -> xref.getRule()).collect(Collectors.toList());
        }
        return rules;
    }


    /**
     * Unvalidated creation of a target xref; like the qualifying version, it replaces any xref
     * already under the same key.
     */
    public void addOrderItemTargetRuleXref(String ruleKey, String rule) {
        OrderItemTargetRuleXref xref = new OrderItemTargetRuleXref();
        // Links the xref to this offer, because the xref side holds the foreign key.
        xref.setOffer(this);
        xref.setRule(rule);
        xref.setRuleKey(ruleKey);
        this.getOrderItemTargetRuleXrefs().put(ruleKey, xref);
    }

    /**
     * 룰삭제
     */
    public void removeOrderItemTargetRuleXref(String ruleKey) {
        // Null-or-empty guard, with the same no-op behaviour as the qualifying remove.
        if(MapUtils.isNotEmpty(this.orderItemTargetRuleXrefs)) {
            this.getOrderItemTargetRuleXrefs().remove(ruleKey);
        }
    }


    /**
     * 룰 추가 (검증 실패 시 예외, 같은 키가 있으면 기존 Xref 에 덧붙임)
     */
    public void addOrderItemTargetRule(String ruleKey, String rule) {
        // Validated against the target rule set's name before anything changes.
        if(!RuleFieldHelper.validation("orderItemTargetRuleXrefs", rule)) {
            throw new RuntimeException("Rule Expression Validation Fail");
        }

        // Appends to an existing target xref for this key, or creates one if none exists.
        if(this.getOrderItemTargetRuleXrefs().get(ruleKey) != null) {
            this.getOrderItemTargetRuleXrefs()
                    .get(ruleKey)
                    .addMatchRule(rule);
        } else {
            addOrderItemTargetRuleXref(ruleKey, rule);
        }
    }

    public void addOrderItemTargetRules(String ruleKey, List<String> rules) {
        // Null list adds nothing. An invalid rule stops the loop after the earlier rules have been
        // applied.
        CollectionUtils.emptyIfNull(rules).forEach(rule -> addOrderItemTargetRule(ruleKey, rule));
    }

    public List<String> getOrderItemTargetRules() {
        // Fresh list of the target xref rule strings; it is empty when there are none.
        List<String> rules = new ArrayList<>();
        if(MapUtils.isNotEmpty(this.getOrderItemTargetRuleXrefs())) {
            rules = this.getOrderItemTargetRuleXrefs().values().stream().map(xref -> xref.getRule()).collect(Collectors.toList());
        }
        return rules;
    }


    public void addOfferOrderRuleXref(String ruleKey, String rule) {
        OfferOrderRuleXref xref = new OfferOrderRuleXref();
        // Back reference so the order-rule row is stored with this offer's key.
        xref.setOffer(this);
        xref.setRule(rule);
        xref.setRuleKey(ruleKey);
        this.getOfferOrderRuleXrefs().put(ruleKey, xref);
    }

    /**
     * 룰삭제
     */
    public void removeOfferOrderRuleXref(String ruleKey) {
        // Skipped for a null or empty map; unknown keys are ignored.
        if(MapUtils.isNotEmpty(this.offerOrderRuleXrefs)) {
            this.getOfferOrderRuleXrefs().remove(ruleKey);
        }
    }


    /**
     * 룰 추가 (검증 실패 시 예외, 같은 키가 있으면 기존 Xref 에 덧붙임)
     */
    public void addOfferOrderRule(String ruleKey, String rule) {
        // A failed check throws before the order-rule map is touched.
        if(!RuleFieldHelper.validation("offerOrderRuleXrefs", rule)) {
            throw new RuntimeException("Rule Expression Validation Fail");
        }

        // An existing key gets the rule appended; a new key gets its own xref.
        if(this.getOfferOrderRuleXrefs().get(ruleKey) != null) {
            this.getOfferOrderRuleXrefs()
                    .get(ruleKey)
                    .addMatchRule(rule);
        } else {
            addOfferOrderRuleXref(ruleKey, rule);
        }
    }

    public void addOfferOrderRules(String ruleKey, List<String> rules) {
        // Applies rules one by one, so a validation failure partway leaves a partial result.
        CollectionUtils.emptyIfNull(rules).forEach(rule -> addOfferOrderRule(ruleKey, rule));
    }

    public List<String> getOfferOrderRules() {
        List<String> rules = new ArrayList<>();
        if(MapUtils.isNotEmpty(this.getOfferOrderRuleXrefs())) {
            // Flattens the order-rule xrefs to their rule strings in map iteration order.
            rules = this.getOfferOrderRuleXrefs().values().stream().map(xref -> xref.getRule()).collect(Collectors.toList());
        }
        return rules;
    }


    public void addOfferFulfillmentGroupRuleXref(String ruleKey, String rule) {
        OfferFulfillmentGroupRuleXref xref = new OfferFulfillmentGroupRuleXref();
        // Sets the owning back reference, as the other xref builders do.
        xref.setOffer(this);
        xref.setRule(rule);
        xref.setRuleKey(ruleKey);
        this.getOfferFulfillmentGroupRuleXrefs().put(ruleKey, xref);
    }

    /**
     * 룰삭제
     */
    public void removeOfferFulfillmentGroupRuleXref(String ruleKey) {
        // Null-or-empty guard; orphan removal deletes the removed xref on flush.
        if(MapUtils.isNotEmpty(this.offerFulfillmentGroupRuleXrefs)) {
            this.getOfferFulfillmentGroupRuleXrefs().remove(ruleKey);
        }
    }

    /**
     * 룰 추가 (검증 실패 시 예외, 같은 키가 있으면 기존 Xref 에 덧붙임)
     */
    public void addOfferFulfillmentGroupRule(String ruleKey, String rule) {
        // Checked against the fulfillment-group rule set name before any change.
        if(!RuleFieldHelper.validation("offerFulfillmentGroupRuleXrefs", rule)) {
            throw new RuntimeException("Rule Expression Validation Fail");
        }

        // Existing key: append to the xref already stored. Otherwise create a new xref.
        if(this.getOfferFulfillmentGroupRuleXrefs().get(ruleKey) != null) {
            this.getOfferFulfillmentGroupRuleXrefs()
                    .get(ruleKey)
                    .addMatchRule(rule);
        } else {
            addOfferFulfillmentGroupRuleXref(ruleKey, rule);
        }
    }

    public void addOfferFulfillmentGroupRules(String ruleKey, List<String> rules) {
        // Null list is a no-op. An exception partway keeps the earlier additions.
        CollectionUtils.emptyIfNull(rules).forEach(rule -> addOfferFulfillmentGroupRule(ruleKey, rule));
    }

    public List<String> getOfferFulfillmentGroupRules() {
        List<String> rules = new ArrayList<>();
        // Returns the fulfillment-group rule strings, or an empty list when none are stored.
        if(MapUtils.isNotEmpty(this.getOfferFulfillmentGroupRuleXrefs())) {
            rules = this.getOfferFulfillmentGroupRuleXrefs().values().stream().map(xref -> xref.getRule()).collect(Collectors.toList());
        }
        return rules;
    }


    /**
     * Implements the id accessor declared by EssentialEntity.
     */
    @Override
    public Long getId() {
        return id;
    }

    public OfferType getOfferType() {
        return offerType;
    }

    public OrderItemOfferType getOrderItemOfferType() {
        return orderItemOfferType;
    }

    public Adjustment getAdjustment() {
        return adjustment;
    }

    public OfferCombineType getOfferCombineType() {
        return offerCombineType;
    }

    public Boolean getDownloadable() {
        return downloadable;
    }

    public Boolean getReusable() {
        return reusable;
    }

    public Money getMinOrderTotal() {
        return minOrderTotal;
    }

    public Money getMinQualifyingItemsTotal() {
        return minQualifyingItemsTotal;
    }

    public Money getMinTargetItemsTotal() {
        return minTargetItemsTotal;
    }

    public Boolean getApplyTargetQuantity() {
        return applyTargetQuantity;
    }

    /**
     * Returns the live set, so changes made through it are persisted by cascade.
     */
    public Set<OfferCode> getOfferCodes() {
        return offerCodes;
    }

    /**
     * Returns the live map. Putting into it directly skips rule validation and does not set the
     * back reference.
     */
    public Map<String, OrderItemQualifyingRuleXref> getOrderItemQualifyingRuleXrefs() {
        return orderItemQualifyingRuleXrefs;
    }

    public Map<String, OrderItemTargetRuleXref> getOrderItemTargetRuleXrefs() {
        return orderItemTargetRuleXrefs;
    }

    public Map<String, OfferOrderRuleXref> getOfferOrderRuleXrefs() {
        return offerOrderRuleXrefs;
    }

    public Map<String, OfferFulfillmentGroupRuleXref> getOfferFulfillmentGroupRuleXrefs() {
        return offerFulfillmentGroupRuleXrefs;
    }

    /**
     * Live set in priority order when loaded from the database.
     */
    public Set<TieredOffer> getTieredOffers() {
        return tieredOffers;
    }

    public Set<OfferProductXref> getOfferProductXrefs() {
        return offerProductXrefs;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOfferType(final OfferType offerType) {
        this.offerType = offerType;
    }

    public void setOrderItemOfferType(final OrderItemOfferType orderItemOfferType) {
        this.orderItemOfferType = orderItemOfferType;
    }

    public void setAdjustment(final Adjustment adjustment) {
        this.adjustment = adjustment;
    }

    public void setOfferCombineType(final OfferCombineType offerCombineType) {
        this.offerCombineType = offerCombineType;
    }

    public void setDownloadable(final Boolean downloadable) {
        this.downloadable = downloadable;
    }

    public void setReusable(final Boolean reusable) {
        this.reusable = reusable;
    }

    public void setMinOrderTotal(final Money minOrderTotal) {
        this.minOrderTotal = minOrderTotal;
    }

    public void setMinQualifyingItemsTotal(final Money minQualifyingItemsTotal) {
        this.minQualifyingItemsTotal = minQualifyingItemsTotal;
    }

    public void setMinTargetItemsTotal(final Money minTargetItemsTotal) {
        this.minTargetItemsTotal = minTargetItemsTotal;
    }

    public void setApplyTargetQuantity(final Boolean applyTargetQuantity) {
        this.applyTargetQuantity = applyTargetQuantity;
    }

    /**
     * Replaces the whole collection reference. Elements are not given a back reference here, so
     * each must already point at this offer to be persisted as linked.
     */
    public void setOfferCodes(final Set<OfferCode> offerCodes) {
        this.offerCodes = offerCodes;
    }

    /**
     * Swaps the whole map. Each entry's key must match its xref's ruleKey for the mapping to
     * reload consistently.
     */
    public void setOrderItemQualifyingRuleXrefs(final Map<String, OrderItemQualifyingRuleXref> orderItemQualifyingRuleXrefs) {
        this.orderItemQualifyingRuleXrefs = orderItemQualifyingRuleXrefs;
    }

    public void setOrderItemTargetRuleXrefs(final Map<String, OrderItemTargetRuleXref> orderItemTargetRuleXrefs) {
        this.orderItemTargetRuleXrefs = orderItemTargetRuleXrefs;
    }

    public void setOfferOrderRuleXrefs(final Map<String, OfferOrderRuleXref> offerOrderRuleXrefs) {
        this.offerOrderRuleXrefs = offerOrderRuleXrefs;
    }

    public void setOfferFulfillmentGroupRuleXrefs(final Map<String, OfferFulfillmentGroupRuleXref> offerFulfillmentGroupRuleXrefs) {
        this.offerFulfillmentGroupRuleXrefs = offerFulfillmentGroupRuleXrefs;
    }

    /**
     * A replacement set should preserve order, for example a LinkedHashSet, if the priority order
     * is to be kept in memory.
     */
    public void setTieredOffers(final Set<TieredOffer> tieredOffers) {
        this.tieredOffers = tieredOffers;
    }

    /**
     * Replaces the product-link set wholesale. The elements must already reference this offer.
     */
    public void setOfferProductXrefs(final Set<OfferProductXref> offerProductXrefs) {
        this.offerProductXrefs = offerProductXrefs;
    }
}
