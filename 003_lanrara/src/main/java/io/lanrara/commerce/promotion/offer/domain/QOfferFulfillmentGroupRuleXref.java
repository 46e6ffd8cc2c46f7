/*
 * Exposes the OfferFulfillmentGroupRuleXref entity as query paths: an id and a path back to its
 * offer. This lets a query reach an offer from the value side of the
 * offerFulfillmentGroupRuleXrefs map in QOffer. Construction and the offer() accessor follow the
 * same pattern as the other cross-reference paths in this package.
 */
package io.lanrara.commerce.promotion.offer.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

public class QOfferFulfillmentGroupRuleXref extends EntityPathBase<OfferFulfillmentGroupRuleXref> {

    private static final long serialVersionUID = 68236031L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default alias for queries rooted at this entity; using two aliases at once needs a separate
     * instance with its own variable.
     */
    public static final QOfferFulfillmentGroupRuleXref offerFulfillmentGroupRuleXref = new QOfferFulfillmentGroupRuleXref("offerFulfillmentGroupRuleXref");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QOffer offer;

    public QOfferFulfillmentGroupRuleXref(String variable) {
        this(OfferFulfillmentGroupRuleXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOfferFulfillmentGroupRuleXref(Path<? extends OfferFulfillmentGroupRuleXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOfferFulfillmentGroupRuleXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOfferFulfillmentGroupRuleXref(PathMetadata metadata, PathInits inits) {
        this(OfferFulfillmentGroupRuleXref.class, metadata, inits);
    }

    public QOfferFulfillmentGroupRuleXref(Class<? extends OfferFulfillmentGroupRuleXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The offer path stays null unless the inits name offer. When they do, it receives the
        // nested inits, so its own children are limited to the depth left over.
        this.offer = inits.isInitialized("offer") ? new QOffer(forProperty("offer"), inits.get("offer")) : null;
    }

    /**
     * Builds the offer path on the first call when the inits in use did not cover it, and stores
     * it so later calls return the same object.
     */
    public QOffer offer() {
        if (offer == null) {
            offer = new QOffer(forProperty("offer"));
        }
        return offer;
    }

}
