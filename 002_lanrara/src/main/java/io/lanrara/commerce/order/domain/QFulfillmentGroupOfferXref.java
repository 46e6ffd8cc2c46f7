/*
 * Query path type for FulfillmentGroupOfferXref, linking a fulfillment group to an OfferAmount
 * value, plus its id. Constructors converge on the three-argument one, where PathInits decides
 * whether the fulfillmentGroup and offerAmount paths are built immediately. The two accessors
 * build whichever was skipped on first call and reuse it afterwards.
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QFulfillmentGroupOfferXref is a Querydsl query type for FulfillmentGroupOfferXref
 */
public class QFulfillmentGroupOfferXref extends EntityPathBase<FulfillmentGroupOfferXref> {

    private static final long serialVersionUID = -1789173660L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QFulfillmentGroupOfferXref fulfillmentGroupOfferXref = new QFulfillmentGroupOfferXref("fulfillmentGroupOfferXref");

    protected QFulfillmentGroup fulfillmentGroup;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QOfferAmount offerAmount;

    public QFulfillmentGroupOfferXref(String variable) {
        this(FulfillmentGroupOfferXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QFulfillmentGroupOfferXref(Path<? extends FulfillmentGroupOfferXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QFulfillmentGroupOfferXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QFulfillmentGroupOfferXref(PathMetadata metadata, PathInits inits) {
        this(FulfillmentGroupOfferXref.class, metadata, inits);
    }

    public QFulfillmentGroupOfferXref(Class<? extends FulfillmentGroupOfferXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // fulfillmentGroup gets the narrowed child inits, so its own references follow the
        // remaining depth.
        this.fulfillmentGroup = inits.isInitialized("fulfillmentGroup") ? new QFulfillmentGroup(forProperty("fulfillmentGroup"), inits.get("fulfillmentGroup")) : null;
        // offerAmount is built from metadata alone; its fields are plain property paths, so it
        // needs no inits.
        this.offerAmount = inits.isInitialized("offerAmount") ? new QOfferAmount(forProperty("offerAmount")) : null;
    }

    /**
     * Returns the group path, built with default inits on first use when the constructor left it
     * null.
     */
    public QFulfillmentGroup fulfillmentGroup() {
        if (fulfillmentGroup == null) {
            fulfillmentGroup = new QFulfillmentGroup(forProperty("fulfillmentGroup"));
        }
        return fulfillmentGroup;
    }

    /**
     * Gives access to the amount fields, e.g. offerAmount().adjustedAmount, and creates the path
     * on the first call if it was skipped.
     */
    public QOfferAmount offerAmount() {
        if (offerAmount == null) {
            offerAmount = new QOfferAmount(forProperty("offerAmount"));
        }
        return offerAmount;
    }

}
