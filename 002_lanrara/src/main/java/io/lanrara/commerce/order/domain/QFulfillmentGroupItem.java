/*
 * Query path type for FulfillmentGroupItem, the element type of QFulfillmentGroup.items, with an
 * id path and a reference back to the owning group. Constructors route through the three-argument
 * form. There PathInits decides whether fulfillmentGroup is built now or later by
 * fulfillmentGroup().
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QFulfillmentGroupItem is a Querydsl query type for FulfillmentGroupItem
 */
public class QFulfillmentGroupItem extends EntityPathBase<FulfillmentGroupItem> {

    private static final long serialVersionUID = -683469786L;

    /**
     * QFulfillmentGroup.items also declares DIRECT2 for its element paths, so item paths reached
     * through that list use the same depth.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QFulfillmentGroupItem fulfillmentGroupItem = new QFulfillmentGroupItem("fulfillmentGroupItem");

    protected QFulfillmentGroup fulfillmentGroup;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QFulfillmentGroupItem(String variable) {
        this(FulfillmentGroupItem.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QFulfillmentGroupItem(Path<? extends FulfillmentGroupItem> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QFulfillmentGroupItem(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QFulfillmentGroupItem(PathMetadata metadata, PathInits inits) {
        this(FulfillmentGroupItem.class, metadata, inits);
    }

    public QFulfillmentGroupItem(Class<? extends FulfillmentGroupItem> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // When the depth allows it, the group path is built eagerly and given the inits one level
        // down, so the chain stops after a fixed number of levels.
        this.fulfillmentGroup = inits.isInitialized("fulfillmentGroup") ? new QFulfillmentGroup(forProperty("fulfillmentGroup"), inits.get("fulfillmentGroup")) : null;
    }

    /**
     * Creates the group path on first call when the constructor skipped it, then returns the
     * cached instance.
     */
    public QFulfillmentGroup fulfillmentGroup() {
        if (fulfillmentGroup == null) {
            fulfillmentGroup = new QFulfillmentGroup(forProperty("fulfillmentGroup"));
        }
        return fulfillmentGroup;
    }

}
