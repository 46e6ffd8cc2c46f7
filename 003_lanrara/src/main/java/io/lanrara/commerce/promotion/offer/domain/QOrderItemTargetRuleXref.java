/*
 * Exposes the OrderItemTargetRuleXref entity as query paths: an id, an integer quantity and a back
 * path to its offer. It forms the value side of the orderItemTargetRuleXrefs map in QOffer. The
 * offer path is either built during construction, depending on the inits, or created on the first
 * call to offer().
 */
package io.lanrara.commerce.promotion.offer.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

public class QOrderItemTargetRuleXref extends EntityPathBase<OrderItemTargetRuleXref> {

    private static final long serialVersionUID = -883524364L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default alias named orderItemTargetRuleXref; a second alias in the same query needs its own
     * instance.
     */
    public static final QOrderItemTargetRuleXref orderItemTargetRuleXref = new QOrderItemTargetRuleXref("orderItemTargetRuleXref");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QOffer offer;

    /**
     * Integer quantity path; like any SQL comparison, a null stored value matches neither eq nor
     * range checks.
     */
    public final NumberPath<Integer> quantity = createNumber("quantity", Integer.class);

    public QOrderItemTargetRuleXref(String variable) {
        this(OrderItemTargetRuleXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOrderItemTargetRuleXref(Path<? extends OrderItemTargetRuleXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOrderItemTargetRuleXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOrderItemTargetRuleXref(PathMetadata metadata, PathInits inits) {
        this(OrderItemTargetRuleXref.class, metadata, inits);
    }

    public QOrderItemTargetRuleXref(Class<? extends OrderItemTargetRuleXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Building the offer path here with nested inits keeps the depth bounded: each level
        // passes on only what remains.
        this.offer = inits.isInitialized("offer") ? new QOffer(forProperty("offer"), inits.get("offer")) : null;
    }

    /**
     * Returns the offer path, creating it once when construction skipped it.
     */
    public QOffer offer() {
        if (offer == null) {
            offer = new QOffer(forProperty("offer"));
        }
        return offer;
    }

}
