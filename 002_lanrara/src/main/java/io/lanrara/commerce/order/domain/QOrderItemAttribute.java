/*
 * Querydsl query type for OrderItemAttribute, exposing its numeric id and its order item as a
 * nested QOrderItem path for type-safe predicates and joins. Constructors chain to the
 * three-argument one, which applies the PathInits settings. For a root instance built from a
 * variable name, DIRECT2 creates the orderItem path at once; otherwise orderItem() creates it on
 * its first call.
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QOrderItemAttribute is a Querydsl query type for OrderItemAttribute
 */
public class QOrderItemAttribute extends EntityPathBase<OrderItemAttribute> {

    private static final long serialVersionUID = -182653235L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QOrderItemAttribute orderItemAttribute = new QOrderItemAttribute("orderItemAttribute");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QOrderItem orderItem;

    public QOrderItemAttribute(String variable) {
        this(OrderItemAttribute.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOrderItemAttribute(Path<? extends OrderItemAttribute> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOrderItemAttribute(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOrderItemAttribute(PathMetadata metadata, PathInits inits) {
        this(OrderItemAttribute.class, metadata, inits);
    }

    public QOrderItemAttribute(Class<? extends OrderItemAttribute> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The nested inits from inits.get are handed to QOrderItem, so the remaining depth of
        // eager building carries down one level.
        this.orderItem = inits.isInitialized("orderItem") ? new QOrderItem(forProperty("orderItem"), inits.get("orderItem")) : null;
    }

    /**
     * Creates the path with default inits when the constructor left it null, then caches it in the
     * field so that repeated calls return the same instance.
     */
    public QOrderItem orderItem() {
        if (orderItem == null) {
            orderItem = new QOrderItem(forProperty("orderItem"));
        }
        return orderItem;
    }

}
