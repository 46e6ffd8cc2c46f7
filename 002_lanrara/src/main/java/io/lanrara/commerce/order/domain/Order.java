/*
 * Models a placed order as the root JPA entity: its number, status, hidden type and five money
 * totals, plus three child sets of items, fulfillment groups and payments. The children own the
 * ORDER_ID foreign key through their order field. The order cascades all operations and orphan
 * removal to them, so they are saved and deleted with it. Hibernate Search indexes the order with
 * its items and fulfillment groups nested inside each document, while payments are left out of the
 * index.
 */
package io.lanrara.commerce.order.domain;

import io.lanrara.commerce.order.data.OrderHiddenTypeValueBridge;
import io.lanrara.commerce.order.data.OrderStatusTypeValueBridge;
import io.lanrara.commerce.order.type.OrderHiddenType;
import io.lanrara.commerce.order.type.OrderStatusType;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.ExternalId;
import io.lanrara.common.jpa.domain.template.SiteAware;
import io.lanrara.common.money.Money;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.search.bridge.MoneyValueBridge;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;

import java.util.LinkedHashSet;
import java.util.Set;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.engine.backend.types.ObjectStructure;
import org.hibernate.search.mapper.pojo.bridge.mapping.annotation.ValueBridgeRef;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexedEmbedded;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.KeywordField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ScaledNumberField;

@Entity
@Table(name = "T_ORDER")
@Cache(region = "order-entity", usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@Indexed
@AdminEntity(name = "Order")
public class Order implements EssentialEntity<Order>, SiteAware<Order>, ExternalId<Order> {

    @Id
    @IdGenerator
    protected Long id;

    /**
     * Indexed as a generic field, so searches match the whole order number as stored rather than
     * words within it.
     */
    @GenericField
    @Column(name = "ORDER_NUMBER")
    protected String orderNumber;

    /**
     * The enum is stored in ORDER_STATUS and turned into a keyword for the index by
     * OrderStatusTypeValueBridge, so status filters match exact values.
     */
    @Column(name = "ORDER_STATUS")
    @KeywordField(valueBridge = @ValueBridgeRef(type = OrderStatusTypeValueBridge.class))
    protected OrderStatusType orderStatusType;

    @Column(name = "ORDER_HIDDEN_TYPE")
    @KeywordField(valueBridge = @ValueBridgeRef(type = OrderHiddenTypeValueBridge.class))
    @Description(name="주문 숨김 유형", comment = "주문 내역 숨김 유형. 과거 주문 목록에서 이 주문을 표시할지 여부를 설정할 수 있다.")
    protected OrderHiddenType orderHiddenType;

    /**
     * Every amount column holds 19 digits with 5 after the point, so values go up to
     * 99999999999999.99999. Each is indexed as a scaled number through MoneyValueBridge, so range
     * queries work on it.
     */
    @Column(name = "AMOUNT_TOTAL", precision=19, scale=5)
    @ScaledNumberField(valueBridge = @ValueBridgeRef(type = MoneyValueBridge.class))
    protected Money total;

    @Column(name = "AMOUNT_SUBTOTAL", precision=19, scale=5)
    @ScaledNumberField(valueBridge = @ValueBridgeRef(type = MoneyValueBridge.class))
    protected Money subTotal;

    @Column(name = "AMOUNT_SUBTOTAL_NO_DISCOUNT", precision=19, scale=5)
    @ScaledNumberField(valueBridge = @ValueBridgeRef(type = MoneyValueBridge.class))
    protected Money subTotalWithoutDiscount;

    @Column(name = "AMOUNT_SHIPPING", precision=19, scale=5)
    @ScaledNumberField(valueBridge = @ValueBridgeRef(type = MoneyValueBridge.class))
    protected Money totalShipping;

    @Column(name = "AMOUNT_SHIPPING_NO_DISCOUNT", precision=19, scale=5)
    @ScaledNumberField(valueBridge = @ValueBridgeRef(type = MoneyValueBridge.class))
    protected Money totalShippingWithoutDiscount;

    @OneToMany(targetEntity = OrderItem.class, mappedBy = "order", cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(region = "order-entity", usage = CacheConcurrencyStrategy.READ_WRITE)
    @OrderBy("priority")
    @BatchSize(size = 20)
    @IndexedEmbedded(structure = ObjectStructure.NESTED)
    protected Set<OrderItem> orderItems = new LinkedHashSet<>();

    /**
     * Mapped like orderItems: sorted by priority, batch-loaded 20 at a time, cascaded with orphan
     * removal and indexed as nested objects, so a search condition on two group fields must match
     * within one group.
     */
    @OneToMany(targetEntity = FulfillmentGroup.class, mappedBy = "order", cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(region = "order-entity", usage = CacheConcurrencyStrategy.READ_WRITE)
    @OrderBy("priority")
    @BatchSize(size = 20)
    @IndexedEmbedded(structure = ObjectStructure.NESTED)
    protected Set<FulfillmentGroup> fulfillmentGroups = new LinkedHashSet<>();

    @OneToMany(targetEntity = OrderPayment.class, mappedBy = "order", cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(region = "order-entity", usage = CacheConcurrencyStrategy.READ_WRITE)
    @BatchSize(size = 20)
    protected Set<OrderPayment> orderPayments = new LinkedHashSet<>();

    @Override
    public Long getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public OrderStatusType getOrderStatusType() {
        return orderStatusType;
    }

    public OrderHiddenType getOrderHiddenType() {
        return orderHiddenType;
    }

    public Money getTotal() {
        return total;
    }

    public Money getSubTotal() {
        return subTotal;
    }

    public Money getSubTotalWithoutDiscount() {
        return subTotalWithoutDiscount;
    }

    public Money getTotalShipping() {
        return totalShipping;
    }

    public Money getTotalShippingWithoutDiscount() {
        return totalShippingWithoutDiscount;
    }

    public Set<OrderItem> getOrderItems() {
        return orderItems;
    }

    public Set<FulfillmentGroup> getFulfillmentGroups() {
        return fulfillmentGroups;
    }

    public Set<OrderPayment> getOrderPayments() {
        return orderPayments;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderStatusType(OrderStatusType orderStatusType) {
        this.orderStatusType = orderStatusType;
    }

    public void setOrderHiddenType(OrderHiddenType orderHiddenType) {
        this.orderHiddenType = orderHiddenType;
    }

    public void setTotal(Money total) {
        this.total = total;
    }

    public void setSubTotal(Money subTotal) {
        this.subTotal = subTotal;
    }

    public void setSubTotalWithoutDiscount(Money subTotalWithoutDiscount) {
        this.subTotalWithoutDiscount = subTotalWithoutDiscount;
    }

    public void setTotalShipping(Money totalShipping) {
        this.totalShipping = totalShipping;
    }

    public void setTotalShippingWithoutDiscount(Money totalShippingWithoutDiscount) {
        this.totalShippingWithoutDiscount = totalShippingWithoutDiscount;
    }

    /**
     * With orphan removal on, replacing this set on a loaded order drops the collection Hibernate
     * tracks and can make the flush fail. Clearing and refilling the set from getOrderItems avoids
     * that. The same holds for the other two set setters.
     */
    public void setOrderItems(Set<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public void setFulfillmentGroups(Set<FulfillmentGroup> fulfillmentGroups) {
        this.fulfillmentGroups = fulfillmentGroups;
    }

    public void setOrderPayments(Set<OrderPayment> orderPayments) {
        this.orderPayments = orderPayments;
    }
}
