/*
 * Query path type for FulfillmentGroup. It covers money amounts, status and type enums, gift and
 * text fields, collection paths to items and pickup reservations, and references to consignee,
 * fulfillment message and order. The static fulfillmentGroup instance serves as a root; the other
 * constructors serve nested or aliased uses. Every route ends in the three-argument constructor,
 * where PathInits picks which references exist immediately. The matching accessors create any left
 * null on their first call.
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QFulfillmentGroup is a Querydsl query type for FulfillmentGroup
 */
public class QFulfillmentGroup extends EntityPathBase<FulfillmentGroup> {

    private static final long serialVersionUID = 33986163L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QFulfillmentGroup fulfillmentGroup = new QFulfillmentGroup("fulfillmentGroup");

    /**
     * Money fields are ComparablePath, so predicates can use goe, lt or between on them. Those
     * comparisons are rendered into the query rather than run through Money in Java.
     */
    public final ComparablePath<io.lanrara.common.money.Money> addedSkuFee = createComparable("addedSkuFee", io.lanrara.common.money.Money.class);

    public final BooleanPath alreadyCharged = createBoolean("alreadyCharged");

    public final ComparablePath<io.lanrara.common.money.Money> chargedFee = createComparable("chargedFee", io.lanrara.common.money.Money.class);

    public final ComparablePath<io.lanrara.common.money.Money> chargedTax = createComparable("chargedTax", io.lanrara.common.money.Money.class);

    protected QConsignee consignee;

    public final StringPath description = createString("description");

    public final ComparablePath<io.lanrara.common.money.Money> discountedFee = createComparable("discountedFee", io.lanrara.common.money.Money.class);

    public final ComparablePath<io.lanrara.common.money.Money> discountedSkuFee = createComparable("discountedSkuFee", io.lanrara.common.money.Money.class);

    protected QFulfillmentMessage fulfillmentMessage;

    /**
     * Enum fields are also comparable paths, compared against constants such as a
     * FulfillmentStatusType value with eq or in.
     */
    public final ComparablePath<io.lanrara.commerce.order.type.FulfillmentStatusType> fulfillmentStatusType = createComparable("fulfillmentStatusType", io.lanrara.commerce.order.type.FulfillmentStatusType.class);

    public final ComparablePath<io.lanrara.common.jpa.domain.type.FulfillmentType> fulfillmentType = createComparable("fulfillmentType", io.lanrara.common.jpa.domain.type.FulfillmentType.class);

    public final StringPath giftMessage = createString("giftMessage");

    public final BooleanPath giftWrap = createBoolean("giftWrap");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * items is a list path whose element paths are QFulfillmentGroupItem built with DIRECT2.
     * items.any() yields an element path for conditions across the collection.
     */
    public final ListPath<FulfillmentGroupItem, QFulfillmentGroupItem> items = this.<FulfillmentGroupItem, QFulfillmentGroupItem>createList("items", FulfillmentGroupItem.class, QFulfillmentGroupItem.class, PathInits.DIRECT2);

    public final ComparablePath<io.lanrara.common.money.Money> itemTaxableTotal = createComparable("itemTaxableTotal", io.lanrara.common.money.Money.class);

    public final ComparablePath<io.lanrara.common.money.Money> itemTotal = createComparable("itemTotal", io.lanrara.common.money.Money.class);

    /**
     * locationId is a number path, not a reference, so there is no location path to navigate from
     * here.
     */
    public final NumberPath<Long> locationId = createNumber("locationId", Long.class);

    protected QOrder order;

    public final ComparablePath<io.lanrara.common.money.Money> originFee = createComparable("originFee", io.lanrara.common.money.Money.class);

    /**
     * Works like items but as a set path; pickupReservations.any() gives a QPickupReservation
     * element path.
     */
    public final SetPath<PickupReservation, QPickupReservation> pickupReservations = this.<PickupReservation, QPickupReservation>createSet("pickupReservations", PickupReservation.class, QPickupReservation.class, PathInits.DIRECT2);

    public final StringPath reference = createString("reference");

    public final ComparablePath<io.lanrara.common.money.Money> taxForDeliveryFee = createComparable("taxForDeliveryFee", io.lanrara.common.money.Money.class);

    public final ComparablePath<io.lanrara.common.money.Money> taxForItems = createComparable("taxForItems", io.lanrara.common.money.Money.class);

    public final ComparablePath<io.lanrara.common.money.Money> wrapPrice = createComparable("wrapPrice", io.lanrara.common.money.Money.class);

    public QFulfillmentGroup(String variable) {
        this(FulfillmentGroup.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QFulfillmentGroup(Path<? extends FulfillmentGroup> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QFulfillmentGroup(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QFulfillmentGroup(PathMetadata metadata, PathInits inits) {
        this(FulfillmentGroup.class, metadata, inits);
    }

    public QFulfillmentGroup(Class<? extends FulfillmentGroup> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Only consignee receives narrowed child inits from inits.get, so its address and name
        // follow the remaining depth. fulfillmentMessage and order use their one-argument
        // constructors.
        this.consignee = inits.isInitialized("consignee") ? new QConsignee(forProperty("consignee"), inits.get("consignee")) : null;
        this.fulfillmentMessage = inits.isInitialized("fulfillmentMessage") ? new QFulfillmentMessage(forProperty("fulfillmentMessage")) : null;
        this.order = inits.isInitialized("order") ? new QOrder(forProperty("order")) : null;
    }

    /**
     * Returns consignee, building it with default inits on first call when the constructor left it
     * null.
     */
    public QConsignee consignee() {
        if (consignee == null) {
            consignee = new QConsignee(forProperty("consignee"));
        }
        return consignee;
    }

    public QFulfillmentMessage fulfillmentMessage() {
        if (fulfillmentMessage == null) {
            fulfillmentMessage = new QFulfillmentMessage(forProperty("fulfillmentMessage"));
        }
        return fulfillmentMessage;
    }

    /**
     * Builds the order path on first use if it was skipped. QOrder creates its collection paths as
     * fields, so they are there whatever the depth.
     */
    public QOrder order() {
        if (order == null) {
            order = new QOrder(forProperty("order"));
        }
        return order;
    }

}
