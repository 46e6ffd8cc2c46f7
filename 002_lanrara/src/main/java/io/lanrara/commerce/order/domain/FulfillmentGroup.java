/*
 * Maps one fulfillment group of an order to table T_ORDER_FG. It holds the group's order, status
 * and fulfillment type, consignee and message, a set of monetary totals for items, tax and
 * delivery fees, gift-wrap details, and two child collections of pickup reservations and items.
 * The class holds state only: every accessor reads or replaces a field, and no amount is derived
 * from another here. Both child collections are mapped by the fulfillmentGroup field on their own
 * entities, so a child is linked in the database only when that field points back to this group,
 * not merely when it is added to a collection here.
 */
package io.lanrara.commerce.order.domain;

import io.lanrara.commerce.order.data.FulfillmentStatusTypeValueBridge;
import io.lanrara.commerce.order.type.FulfillmentStatusType;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.annotation.Text;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.ExternalId;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.jpa.domain.type.FulfillmentType;
import io.lanrara.common.money.Money;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.search.bridge.FulfillmentTypeValueBridge;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.bridge.mapping.annotation.ValueBridgeRef;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.KeywordField;

/**
 * Instances live in the shared order-entity second-level cache with nonstrict read-write use, so a
 * cached copy may briefly lag a concurrent update. Hibernate Search indexes the entity, and the
 * fields carrying search field annotations below become searchable.
 */
@Entity
@Table(name = "T_ORDER_FG")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "order-entity")
@Indexed
@AdminEntity(name = "FulfillmentGroup")
public class FulfillmentGroup implements EssentialEntity<FulfillmentGroup>, Priority<FulfillmentGroup>, ExternalId<FulfillmentGroup> {

    /**
     * Primary key, assigned through the IdGenerator annotation with column name FG_ID.
     */
    @Id
    @IdGenerator(columnName = "FG_ID")
    protected Long id;

    /**
     * Required owning order: optional = false rejects a null order on save. Only REFRESH cascades,
     * so persisting or merging a group never saves the order, which must already be persistent;
     * refreshing the group also reloads the order.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ORDER_ID")
    protected Order order;

    /**
     * Stored in FG_STATUS and indexed as a keyword, with FulfillmentStatusTypeValueBridge
     * converting the enum; it is null until a status is set.
     */
    @Column(name = "FG_STATUS")
    @KeywordField(valueBridge = @ValueBridgeRef(type = FulfillmentStatusTypeValueBridge.class))
    @IndexField
    @Description(name = "배송 상태",
            comment = "배송 상태를 나타낸다. 배송 처리 요청, 승인, 준비, 배송중, 배송 완료와 거절 등과 같은 상태를 관리할 수 있다.")
    protected FulfillmentStatusType fulfillmentStatusType;

    /**
     * PERSIST and MERGE cascade as well as REFRESH, so saving or merging the group also saves a
     * new or detached consignee. REMOVE does not cascade, so deleting the group leaves the
     * consignee row in place.
     */
    @ManyToOne(targetEntity = Consignee.class, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @JoinColumn(name = "CONSIGNEE_ID")
    protected Consignee consignee;

    /**
     * Same cascade rules as consignee: a new message is saved along with the group and remains
     * after the group is deleted.
     */
    @ManyToOne(targetEntity = FulfillmentMessage.class, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @JoinColumn(name = "MESSAGE_ID")
    protected FulfillmentMessage fulfillmentMessage;

    /**
     * Each amount from here to chargedFee starts as a zero Money, so a new group reads zero rather
     * than null until a value is set; precision 19 and scale 5 keep five decimal places in the
     * column.
     */
    @Column(name = "ITEM_TOTAL", precision = 19, scale = 5)
    @Description(name = "배송 아이템 합계액",
            comment = "배송 아이템(FulfillmentGroupItem)들의 실제 판매가 함계액, 배송비와 관련한 가격이므로, 오퍼 적용 전의 할인가를 합산한다.")
    protected Money itemTotal = new Money(BigDecimal.ZERO);

    @Column(name = "ITEM_TAXABLE_TOTAL", precision = 19, scale = 5)
    @Description(name = "과세 대상 배송 아이템의 합계액",
            comment = "배송 아이템(FulfillmentGroupItem)들 중 과세 대상 상품의 실제 판매가 합계액, 배송비와 관련한 가격이므로, 오퍼 적용 전의 할인가를 합산한다.")
    protected Money itemTaxableTotal = new Money(BigDecimal.ZERO);

    @Column(name = "TAX_FOR_ITEMS", precision = 19, scale = 5)
    @Description(name = "상품 세금",
            comment = "상품에 부과된 세금")
    protected Money taxForItems = new Money(BigDecimal.ZERO);

    @Column(name = "TAX_FOR_DELIVERY_FEE", precision = 19, scale = 5)
    @Description(name = "배송비 세금",
            comment = "배송비에 대해 부과된 세금")
    protected Money taxForDeliveryFee = new Money(BigDecimal.ZERO);

    @Column(name = "TAX_CHARGED", precision = 19, scale = 5)
    @Description(name = "최종 세금",
            comment = "최종 청구된 세금, chargedTax = taxForItems - taxForDeliveryFee")
    protected Money chargedTax = new Money(BigDecimal.ZERO);

    @Column(name = "FEE_ORIGIN", precision = 19, scale = 5)
    @Description(name = "원 배송비",
            comment = "원래 부과된 배송비")
    protected Money originFee = new Money(BigDecimal.ZERO);

    @Column(name = "DISCOUNTED_FEE", precision = 19, scale = 5)
    @Description(name = "할인 배송비",
            comment = "할인된 배송비, 배송비 오퍼에 의한 할인액")
    protected Money discountedFee = new Money(BigDecimal.ZERO);

    @Column(name = "ADDED_SKU_FEE", precision = 19, scale = 5)
    @Description(name = "SKU 별 추가 배송비", comment = "SKU 별 추가 물류 처리 배송비")
    protected Money addedSkuFee = new Money(BigDecimal.ZERO);

    @Column(name = "DISCOUNTED_SKU_FEE", precision = 19, scale = 5)
    @Description(name = "추가 배송비 할인액", comment = "SKU 별 추가 배송비 할인액")
    protected Money discountedSkuFee = new Money(BigDecimal.ZERO);

    /**
     * Nothing in this class recalculates this value, so a caller that changes originFee,
     * discountedFee or addedSkuFee must set it again. By the formula in its description, originFee
     * 3000, discountedFee 1000 and addedSkuFee 500 give 2500.
     */
    @Column(name = "FEE_CHARGED", precision = 19, scale = 5)
    @Description(name = "",
            comment = "실제 부과된 배송비, chargedFee = (originFee - discountedFee + addedSkuFee)")
    protected Money chargedFee = new Money(BigDecimal.ZERO);

    /**
     * Boolean wrapper with no default, so it is null on a new group, and readers must handle null
     * separately from false.
     */
    @Column(name = "IS_ALREADY_CHARGED")
    @Description(name = "배송비 청구 여부",
            comment = "배송비가 합산되어 이미 청구됐는지 여부, 서비스 제공자의 사유로 FG가 분리되었을 경우, 분리된 FG 중 하나에만 배송비를 부과하고 나머지에는 배송비를 부과하지 않는다.")
    protected Boolean alreadyCharged;

    /**
     * Indexed as a keyword via FulfillmentTypeValueBridge. It is stored as given, and nothing here
     * checks it against the reservations or items.
     */
    @Column(name = "FG_TYPE")
    @KeywordField(valueBridge = @ValueBridgeRef(type = FulfillmentTypeValueBridge.class))
    @IndexField
    @Description(name = "배송 유형", comment = "배송 유형을 나타낸다. SHIPPING, PICKUP, DIGITAL, GIFT CARD, MEMBERSHIP 또는 BOOKING 인지 나타낸다. 이 타입에 따라 배송의 형태가 달라진다. ")
    protected FulfillmentType fulfillmentType;

    /**
     * Indexed as a generic field so groups can be searched by location id; null when no location
     * is set.
     */
    @GenericField
    @Column(name = "LOCATION_ID")
    @Description(name = "재고 위치 ID", comment = "재고 위치")
    protected Long locationId;

    /**
     * Wrapper with no default, so null means not set, as distinct from false.
     */
    @Column(name = "IS_GIFT")
    @Description(name = "선물 포장 여부", comment = "선물 포장이 가능한 상품이고, 고객이 선물 포장을 선택한 경우 해당 정보를 저장한다.")
    protected Boolean giftWrap;

    @Column(name = "GIFT_MESSAGE")
    @Description(name = "메세지", comment = "선물 포장시 인사 메세지")
    protected String giftMessage;

    @Column(name = "GIFT_MESSAGE_DESC")
    @Text
    @Description(name = "상세 메세지", comment = "선물 포장시 상세 메세지")
    protected String description;

    /**
     * Unlike the fee and total amounts, this one has no initial value and stays null until set, so
     * code that adds it to other amounts must handle null.
     */
    @Column(name = "WRAP_PRICE", precision = 19, scale = 5)
    @Description(name = "포장 가격", comment = "포장 가격")
    protected Money wrapPrice;

    /**
     * Owned by PickupReservation.fulfillmentGroup, so each reservation must point back to this
     * group. Every operation cascades, but orphan removal is off, so removing a reservation from
     * this set does not delete its row. Loaded rows come sorted by priority, and the LinkedHashSet
     * keeps that order. The collection is cached with read-write use and fetched in batches of up
     * to 20 groups.
     */
    @OneToMany(targetEntity = PickupReservation.class, mappedBy = "fulfillmentGroup", cascade = CascadeType.ALL)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "order-entity")
    @OrderBy("priority")
    @BatchSize(size = 20)
    protected Set<PickupReservation> pickupReservations = new LinkedHashSet<>();

    @Column(name = "REFERENCE")
    protected String reference;

    /**
     * Owned by FulfillmentGroupItem.fulfillmentGroup. Every operation cascades and orphan removal
     * is on, so an item dropped from this list is deleted on flush, and deleting the group deletes
     * its items. It is fetched in batches of up to 20 groups.
     */
    @OneToMany(mappedBy = "fulfillmentGroup", targetEntity = FulfillmentGroupItem.class, cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "order-entity")
    @BatchSize(size = 20)
    protected List<FulfillmentGroupItem> items = new ArrayList<>();

    @Override
    public Long getId() {
        return id;
    }

    public Order getOrder() {
        return order;
    }

    public FulfillmentStatusType getFulfillmentStatusType() {
        return fulfillmentStatusType;
    }

    public Consignee getConsignee() {
        return consignee;
    }

    public FulfillmentMessage getFulfillmentMessage() {
        return fulfillmentMessage;
    }

    public Money getItemTotal() {
        return itemTotal;
    }

    public Money getItemTaxableTotal() {
        return itemTaxableTotal;
    }

    public Money getTaxForItems() {
        return taxForItems;
    }

    public Money getTaxForDeliveryFee() {
        return taxForDeliveryFee;
    }

    public Money getChargedTax() {
        return chargedTax;
    }

    public Money getOriginFee() {
        return originFee;
    }

    public Money getDiscountedFee() {
        return discountedFee;
    }

    public Money getAddedSkuFee() {
        return addedSkuFee;
    }

    public Money getDiscountedSkuFee() {
        return discountedSkuFee;
    }

    public Money getChargedFee() {
        return chargedFee;
    }

    public Boolean getAlreadyCharged() {
        return alreadyCharged;
    }

    public FulfillmentType getFulfillmentType() {
        return fulfillmentType;
    }

    public Long getLocationId() {
        return locationId;
    }

    public Boolean getGiftWrap() {
        return giftWrap;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public String getDescription() {
        return description;
    }

    public Money getWrapPrice() {
        return wrapPrice;
    }

    public Set<PickupReservation> getPickupReservations() {
        return pickupReservations;
    }

    public String getReference() {
        return reference;
    }

    /**
     * Returns the managed list itself. An item added through it without its fulfillmentGroup set
     * stays unlinked, and an item removed through it is deleted by orphan removal.
     */
    public List<FulfillmentGroupItem> getItems() {
        return items;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrder(final Order order) {
        this.order = order;
    }

    public void setFulfillmentStatusType(final FulfillmentStatusType fulfillmentStatusType) {
        this.fulfillmentStatusType = fulfillmentStatusType;
    }

    public void setConsignee(final Consignee consignee) {
        this.consignee = consignee;
    }

    public void setFulfillmentMessage(final FulfillmentMessage fulfillmentMessage) {
        this.fulfillmentMessage = fulfillmentMessage;
    }

    public void setItemTotal(final Money itemTotal) {
        this.itemTotal = itemTotal;
    }

    public void setItemTaxableTotal(final Money itemTaxableTotal) {
        this.itemTaxableTotal = itemTaxableTotal;
    }

    public void setTaxForItems(final Money taxForItems) {
        this.taxForItems = taxForItems;
    }

    public void setTaxForDeliveryFee(final Money taxForDeliveryFee) {
        this.taxForDeliveryFee = taxForDeliveryFee;
    }

    public void setChargedTax(final Money chargedTax) {
        this.chargedTax = chargedTax;
    }

    public void setOriginFee(final Money originFee) {
        this.originFee = originFee;
    }

    public void setDiscountedFee(final Money discountedFee) {
        this.discountedFee = discountedFee;
    }

    public void setAddedSkuFee(final Money addedSkuFee) {
        this.addedSkuFee = addedSkuFee;
    }

    public void setDiscountedSkuFee(final Money discountedSkuFee) {
        this.discountedSkuFee = discountedSkuFee;
    }

    public void setChargedFee(final Money chargedFee) {
        this.chargedFee = chargedFee;
    }

    public void setAlreadyCharged(final Boolean alreadyCharged) {
        this.alreadyCharged = alreadyCharged;
    }

    public void setFulfillmentType(final FulfillmentType fulfillmentType) {
        this.fulfillmentType = fulfillmentType;
    }

    public void setLocationId(final Long locationId) {
        this.locationId = locationId;
    }

    public void setGiftWrap(final Boolean giftWrap) {
        this.giftWrap = giftWrap;
    }

    public void setGiftMessage(final String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setWrapPrice(final Money wrapPrice) {
        this.wrapPrice = wrapPrice;
    }

    public void setPickupReservations(final Set<PickupReservation> pickupReservations) {
        this.pickupReservations = pickupReservations;
    }

    public void setReference(final String reference) {
        this.reference = reference;
    }

    /**
     * Replaces the whole list. Each item in the new list still needs its fulfillmentGroup set to
     * this group to be stored under it.
     */
    public void setItems(final List<FulfillmentGroupItem> items) {
        this.items = items;
    }
}
