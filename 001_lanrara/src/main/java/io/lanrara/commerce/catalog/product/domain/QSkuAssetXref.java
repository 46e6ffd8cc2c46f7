/*
 * Query paths for SkuAssetXref: an id and a link to its Sku. The link is built in the constructor
 * when the inits include sku; otherwise sku() builds it on first use. Every constructor delegates
 * to the three-argument one.
 */
package io.lanrara.commerce.catalog.product.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

public class QSkuAssetXref extends EntityPathBase<SkuAssetXref> {

    private static final long serialVersionUID = 1555227788L;

    /**
     * Root depth: with DIRECT2, the sku link is built at construction and handed the next level of
     * inits.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QSkuAssetXref skuAssetXref = new QSkuAssetXref("skuAssetXref");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QSku sku;

    public QSkuAssetXref(String variable) {
        this(SkuAssetXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSkuAssetXref(Path<? extends SkuAssetXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSkuAssetXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSkuAssetXref(PathMetadata metadata, PathInits inits) {
        this(SkuAssetXref.class, metadata, inits);
    }

    public QSkuAssetXref(Class<? extends SkuAssetXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The nested inits from inits.get("sku") decide how much of the QSku is prepared up front.
        this.sku = inits.isInitialized("sku") ? new QSku(forProperty("sku"), inits.get("sku")) : null;
    }

    // Created on first access when not initialized by the constructor
    public QSku sku() {
        // Null only when the inits skipped sku; the path made here is cached for later calls.
        if (sku == null) {
            sku = new QSku(forProperty("sku"));
        }
        return sku;
    }

}
