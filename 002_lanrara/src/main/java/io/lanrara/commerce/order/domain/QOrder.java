/*
 * Query path type for Order: order number, status and hidden-type enums, money totals, and set
 * paths for fulfillment groups, order items and payments. It holds no single-valued reference
 * paths, so its constructors take no PathInits and every field is created with the instance.
 * Element paths are created with DIRECT2 when reached through a collection, for example via
 * fulfillmentGroups.any().
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QOrder is a Querydsl query type for Order
 */
public class QOrder extends EntityPathBase<Order> {

    private static final long serialVersionUID = -1877300388L;

    /**
     * The default alias is order1, not order, since order is a reserved word in JPQL. Queries
     * built from this instance render order1; new QOrder("o") gives another alias.
     */
    public static final QOrder order = new QOrder("order1");

    /**
     * fulfillmentGroups.any() yields a QFulfillmentGroup path whose consignee, fulfillmentMessage
     * and order references are built eagerly under DIRECT2.
     */
    public final SetPath<FulfillmentGroup, QFulfillmentGroup> fulfillmentGroups = this.<FulfillmentGroup, QFulfillmentGroup>createSet("fulfillmentGroups", FulfillmentGroup.class, QFulfillmentGroup.class, PathInits.DIRECT2);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final ComparablePath<io.lanrara.commerce.order.type.OrderHiddenType> orderHiddenType = createComparable("orderHiddenType", io.lanrara.commerce.order.type.OrderHiddenType.class);

    public final SetPath<OrderItem, QOrderItem> orderItems = this.<OrderItem, QOrderItem>createSet("orderItems", OrderItem.class, QOrderItem.class, PathInits.DIRECT2);

    public final StringPath orderNumber = createString("orderNumber");

    public final SetPath<OrderPayment, QOrderPayment> orderPayments = this.<OrderPayment, QOrderPayment>createSet("orderPayments", OrderPayment.class, QOrderPayment.class, PathInits.DIRECT2);

    public final ComparablePath<io.lanrara.commerce.order.type.OrderStatusType> orderStatusType = createComparable("orderStatusType", io.lanrara.commerce.order.type.OrderStatusType.class);

    /**
     * The money totals are separate paths, one per column; none is derived from the others here.
     */
    public final ComparablePath<io.lanrara.common.money.Money> subTotal = createComparable("subTotal", io.lanrara.common.money.Money.class);

    public final ComparablePath<io.lanrara.common.money.Money> subTotalWithoutDiscount = createComparable("subTotalWithoutDiscount", io.lanrara.common.money.Money.class);

    public final ComparablePath<io.lanrara.common.money.Money> total = createComparable("total", io.lanrara.common.money.Money.class);

    public final ComparablePath<io.lanrara.common.money.Money> totalShipping = createComparable("totalShipping", io.lanrara.common.money.Money.class);

    public final ComparablePath<io.lanrara.common.money.Money> totalShippingWithoutDiscount = createComparable("totalShippingWithoutDiscount", io.lanrara.common.money.Money.class);

    public QOrder(String variable) {
        super(Order.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from an existing path, so that path's alias carries over unchanged.
     */
    public QOrder(Path<? extends Order> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOrder(PathMetadata metadata) {
        super(Order.class, metadata);
    }

}
