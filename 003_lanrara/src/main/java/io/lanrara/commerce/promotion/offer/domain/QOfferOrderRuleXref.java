/*
 * Exposes the OfferOrderRuleXref entity as query paths: an id and a join path back to the owning
 * offer. It serves as the value side of the offerOrderRuleXrefs map in QOffer. The main
 * constructor decides from its inits whether the offer path is built at once, and offer() fills
 * the gap otherwise.
 */
package io.lanrara.commerce.promotion.offer.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

public class QOfferOrderRuleXref extends EntityPathBase<OfferOrderRuleXref> {

    private static final long serialVersionUID = -1046074466L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QOfferOrderRuleXref offerOrderRuleXref = new QOfferOrderRuleXref("offerOrderRuleXref");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QOffer offer;

    public QOfferOrderRuleXref(String variable) {
        this(OfferOrderRuleXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOfferOrderRuleXref(Path<? extends OfferOrderRuleXref> path) {
        // Copies the type and metadata of an existing path, so the new instance names the same
        // alias or property, possibly with an OfferOrderRuleXref subclass type.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOfferOrderRuleXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOfferOrderRuleXref(PathMetadata metadata, PathInits inits) {
        this(OfferOrderRuleXref.class, metadata, inits);
    }

    public QOfferOrderRuleXref(Class<? extends OfferOrderRuleXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Null unless the inits name offer; the nested inits handed to QOffer carry one level less
        // depth than this instance had.
        this.offer = inits.isInitialized("offer") ? new QOffer(forProperty("offer"), inits.get("offer")) : null;
    }

    /**
     * Lazy accessor: creates the offer path once when the field is null, then keeps returning it.
     */
    public QOffer offer() {
        if (offer == null) {
            offer = new QOffer(forProperty("offer"));
        }
        return offer;
    }

}
