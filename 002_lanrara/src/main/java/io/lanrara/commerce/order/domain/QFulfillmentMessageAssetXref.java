/*
 * Query path type for FulfillmentMessageAssetXref, the value type of QFulfillmentMessage.assets,
 * with an id path and a reference to its fulfillment message. Constructors end in the
 * three-argument one, which builds the message path eagerly when PathInits allows.
 * fulfillmentMessage() covers the lazy case.
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QFulfillmentMessageAssetXref is a Querydsl query type for FulfillmentMessageAssetXref
 */
public class QFulfillmentMessageAssetXref extends EntityPathBase<FulfillmentMessageAssetXref> {

    private static final long serialVersionUID = 689144688L;

    /**
     * DIRECT2 makes a root instance build fulfillmentMessage at once; nested instances get their
     * depth from the caller or from getFor.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QFulfillmentMessageAssetXref fulfillmentMessageAssetXref = new QFulfillmentMessageAssetXref("fulfillmentMessageAssetXref");

    protected QFulfillmentMessage fulfillmentMessage;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QFulfillmentMessageAssetXref(String variable) {
        this(FulfillmentMessageAssetXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QFulfillmentMessageAssetXref(Path<? extends FulfillmentMessageAssetXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QFulfillmentMessageAssetXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QFulfillmentMessageAssetXref(PathMetadata metadata, PathInits inits) {
        this(FulfillmentMessageAssetXref.class, metadata, inits);
    }

    public QFulfillmentMessageAssetXref(Class<? extends FulfillmentMessageAssetXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The message path gets no child inits; QFulfillmentMessage takes none, since all of its
        // paths are fields.
        this.fulfillmentMessage = inits.isInitialized("fulfillmentMessage") ? new QFulfillmentMessage(forProperty("fulfillmentMessage")) : null;
    }

    /**
     * Creates the message path when the constructor left it null and caches it for later calls.
     */
    public QFulfillmentMessage fulfillmentMessage() {
        if (fulfillmentMessage == null) {
            fulfillmentMessage = new QFulfillmentMessage(forProperty("fulfillmentMessage"));
        }
        return fulfillmentMessage;
    }

}
