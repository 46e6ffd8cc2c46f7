/*
 * Querydsl query type for the SubscriptionPrePaid entity, giving typed paths for building queries
 * over its fields. The id and marginalTimes paths are always created with the object. The
 * adjustment and subscription association paths are created in the constructor only when the
 * PathInits mark them; otherwise their accessors create them on first call and cache them.
 */
package io.lanrara.commerce.catalog.subscription.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import io.lanrara.common.jpa.domain.embedded.QAdjustment;

/**
 * QSubscriptionPrePaid is a Querydsl query type for SubscriptionPrePaid
 */
public class QSubscriptionPrePaid extends EntityPathBase<SubscriptionPrePaid> {

    private static final long serialVersionUID = -1569755572L;

    /**
     * Default inits handed down by the constructors that take no explicit PathInits.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path with the query variable "subscriptionPrePaid", for use as the entity alias
     * in queries.
     */
    public static final QSubscriptionPrePaid subscriptionPrePaid = new QSubscriptionPrePaid("subscriptionPrePaid");

    /**
     * Not final, so subscription() can fill it in when the constructor left it null.
     */
    protected QSubscription subscription;

    protected QAdjustment adjustment;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final NumberPath<Integer> marginalTimes = createNumber("marginalTimes", Integer.class);

    public QSubscriptionPrePaid(String variable) {
        this(SubscriptionPrePaid.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSubscriptionPrePaid(Path<? extends SubscriptionPrePaid> path) {
        // Inits come from this path's metadata, with INITS supplied as the default.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSubscriptionPrePaid(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSubscriptionPrePaid(PathMetadata metadata, PathInits inits) {
        this(SubscriptionPrePaid.class, metadata, inits);
    }

    public QSubscriptionPrePaid(Class<? extends SubscriptionPrePaid> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.adjustment = inits.isInitialized("adjustment") ? new QAdjustment(forProperty("adjustment")) : null;
        // Only subscription gets nested inits, so its own associations follow the same rule one
        // level down.
        this.subscription = inits.isInitialized("subscription") ? new QSubscription(forProperty("subscription"), inits.get("subscription")) : null;
    }

    // Lazily creates the path when it was not initialized in the constructor
    public QAdjustment adjustment() {
        if (adjustment == null) {
            adjustment = new QAdjustment(forProperty("adjustment"));
        }
        return adjustment;
    }

    // Lazily creates the path when it was not initialized in the constructor
    public QSubscription subscription() {
        if (subscription == null) {
            // Created here without the nested inits the constructor would pass.
            subscription = new QSubscription(forProperty("subscription"));
        }
        return subscription;
    }

}
