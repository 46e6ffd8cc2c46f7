/*
 * Query path type for FulfillmentGroupAttribute, with an id path and a reference to the owning
 * fulfillment group. All constructors converge on the three-argument one. It builds the
 * fulfillmentGroup path eagerly when PathInits allows and passes it the child inits; otherwise
 * fulfillmentGroup() creates it on demand.
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QFulfillmentGroupAttribute is a Querydsl query type for FulfillmentGroupAttribute
 */
public class QFulfillmentGroupAttribute extends EntityPathBase<FulfillmentGroupAttribute> {

    private static final long serialVersionUID = 574211433L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QFulfillmentGroupAttribute fulfillmentGroupAttribute = new QFulfillmentGroupAttribute("fulfillmentGroupAttribute");

    protected QFulfillmentGroup fulfillmentGroup;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QFulfillmentGroupAttribute(String variable) {
        this(FulfillmentGroupAttribute.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Takes type and metadata from another path, so an alias created elsewhere keeps its name;
     * getFor picks the depth from that metadata.
     */
    public QFulfillmentGroupAttribute(Path<? extends FulfillmentGroupAttribute> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QFulfillmentGroupAttribute(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QFulfillmentGroupAttribute(PathMetadata metadata, PathInits inits) {
        this(FulfillmentGroupAttribute.class, metadata, inits);
    }

    public QFulfillmentGroupAttribute(Class<? extends FulfillmentGroupAttribute> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // With DIRECT2 on a root, such as the static instance, fulfillmentGroup is built here with
        // one further level. Its consignee, fulfillmentMessage and order paths therefore exist
        // too, while deeper ones wait for their accessors.
        this.fulfillmentGroup = inits.isInitialized("fulfillmentGroup") ? new QFulfillmentGroup(forProperty("fulfillmentGroup"), inits.get("fulfillmentGroup")) : null;
    }

    /**
     * Lazy fallback: the first call stores a fresh path with default inits, and later calls reuse
     * it.
     */
    public QFulfillmentGroup fulfillmentGroup() {
        if (fulfillmentGroup == null) {
            fulfillmentGroup = new QFulfillmentGroup(forProperty("fulfillmentGroup"));
        }
        return fulfillmentGroup;
    }

}
