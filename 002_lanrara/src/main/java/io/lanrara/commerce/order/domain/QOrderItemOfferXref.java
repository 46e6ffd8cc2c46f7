/*
 * Querydsl query type for OrderItemOfferXref, giving a numeric id path plus nested paths to its
 * fulfillment group and its offer amount. The three-argument constructor decides for each
 * association, from the given PathInits, whether to build the nested path eagerly. The two
 * accessor methods cover the other case by creating and caching the path on first call. A root
 * instance made from a variable name uses DIRECT2, so both nested paths exist right after
 * construction.
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QOrderItemOfferXref is a Querydsl query type for OrderItemOfferXref
 */
public class QOrderItemOfferXref extends EntityPathBase<OrderItemOfferXref> {

    private static final long serialVersionUID = 1748928968L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared instance whose variable name serves as the query alias when it is used directly; to
     * reference this entity twice in one query, as in a self-join, create another instance under a
     * different name.
     */
    public static final QOrderItemOfferXref orderItemOfferXref = new QOrderItemOfferXref("orderItemOfferXref");

    protected QFulfillmentGroup fulfillmentGroup;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QOfferAmount offerAmount;

    public QOrderItemOfferXref(String variable) {
        this(OrderItemOfferXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOrderItemOfferXref(Path<? extends OrderItemOfferXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOrderItemOfferXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOrderItemOfferXref(PathMetadata metadata, PathInits inits) {
        this(OrderItemOfferXref.class, metadata, inits);
    }

    public QOrderItemOfferXref(Class<? extends OrderItemOfferXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.fulfillmentGroup = inits.isInitialized("fulfillmentGroup") ? new QFulfillmentGroup(forProperty("fulfillmentGroup"), inits.get("fulfillmentGroup")) : null;
        // Unlike fulfillmentGroup, offerAmount is built through the single-argument constructor,
        // so no nested PathInits are passed down to it.
        this.offerAmount = inits.isInitialized("offerAmount") ? new QOfferAmount(forProperty("offerAmount")) : null;
    }

    /**
     * Returns the eager path if the constructor built one, or else creates it once and keeps it.
     */
    public QFulfillmentGroup fulfillmentGroup() {
        if (fulfillmentGroup == null) {
            fulfillmentGroup = new QFulfillmentGroup(forProperty("fulfillmentGroup"));
        }
        return fulfillmentGroup;
    }

    public QOfferAmount offerAmount() {
        if (offerAmount == null) {
            offerAmount = new QOfferAmount(forProperty("offerAmount"));
        }
        return offerAmount;
    }

}
