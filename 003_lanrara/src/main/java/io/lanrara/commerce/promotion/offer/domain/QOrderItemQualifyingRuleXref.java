/*
 * Exposes the OrderItemQualifyingRuleXref entity as query paths: an id, an integer quantity and a
 * back path to its offer. It forms the value side of the orderItemQualifyingRuleXrefs map in
 * QOffer. The constructors lead into one that builds the offer path at once when the inits allow
 * it, and offer() creates it otherwise.
 */
package io.lanrara.commerce.promotion.offer.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

public class QOrderItemQualifyingRuleXref extends EntityPathBase<OrderItemQualifyingRuleXref> {

    private static final long serialVersionUID = -779519272L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QOrderItemQualifyingRuleXref orderItemQualifyingRuleXref = new QOrderItemQualifyingRuleXref("orderItemQualifyingRuleXref");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QOffer offer;

    /**
     * Integer path, so comparisons such as goe take Integer operands. A null column value fails
     * any such comparison in SQL rather than counting as zero.
     */
    public final NumberPath<Integer> quantity = createNumber("quantity", Integer.class);

    public QOrderItemQualifyingRuleXref(String variable) {
        this(OrderItemQualifyingRuleXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOrderItemQualifyingRuleXref(Path<? extends OrderItemQualifyingRuleXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOrderItemQualifyingRuleXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOrderItemQualifyingRuleXref(PathMetadata metadata, PathInits inits) {
        this(OrderItemQualifyingRuleXref.class, metadata, inits);
    }

    public QOrderItemQualifyingRuleXref(Class<? extends OrderItemQualifyingRuleXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // With DIRECT2 at a root, isInitialized("offer") is true and the nested QOffer receives
        // one remaining level through inits.get.
        this.offer = inits.isInitialized("offer") ? new QOffer(forProperty("offer"), inits.get("offer")) : null;
    }

    /**
     * Creates the path once on demand and stores it, so repeated calls share one path object.
     */
    public QOffer offer() {
        if (offer == null) {
            offer = new QOffer(forProperty("offer"));
        }
        return offer;
    }

}
