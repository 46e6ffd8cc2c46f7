/*
 * Query path type for FulfillmentMessage, with id, title and message string paths and a map of
 * asset cross-references keyed by String. It holds no single-valued reference paths, so its
 * constructors take no PathInits and nothing is created lazily.
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QFulfillmentMessage is a Querydsl query type for FulfillmentMessage
 */
public class QFulfillmentMessage extends EntityPathBase<FulfillmentMessage> {

    private static final long serialVersionUID = -1037536517L;

    public static final QFulfillmentMessage fulfillmentMessage = new QFulfillmentMessage("fulfillmentMessage");

    /**
     * assets.get(key) yields a QFulfillmentMessageAssetXref path for the entry under that String
     * key, for use in joins or conditions.
     */
    public final MapPath<String, FulfillmentMessageAssetXref, QFulfillmentMessageAssetXref> assets = this.<String, FulfillmentMessageAssetXref, QFulfillmentMessageAssetXref>createMap("assets", String.class, FulfillmentMessageAssetXref.class, QFulfillmentMessageAssetXref.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath message = createString("message");

    public final StringPath title = createString("title");

    public QFulfillmentMessage(String variable) {
        super(FulfillmentMessage.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata, keeping that path's alias or property chain.
     */
    public QFulfillmentMessage(Path<? extends FulfillmentMessage> path) {
        super(path.getType(), path.getMetadata());
    }

    public QFulfillmentMessage(PathMetadata metadata) {
        super(FulfillmentMessage.class, metadata);
    }

}
