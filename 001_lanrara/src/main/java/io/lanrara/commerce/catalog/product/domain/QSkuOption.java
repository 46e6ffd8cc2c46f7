/*
 * Query paths over SkuOption: name, value, alias, a required flag, a ProductOptionType comparable,
 * and a link to a Sku. The constructors lead into the three-argument one. It builds the sku path
 * immediately when the inits ask for it and passes the nested inits down; otherwise sku() builds
 * and caches the path on its first call.
 */
package io.lanrara.commerce.catalog.product.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QSkuOption extends EntityPathBase<SkuOption> {

    private static final long serialVersionUID = 1831605172L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QSkuOption skuOption = new QSkuOption("skuOption");

    public final StringPath alias = createString("alias");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * Boolean path, so predicates are written as isTrue() or isFalse().
     */
    public final BooleanPath required = createBoolean("required");

    protected QSku sku;

    public final StringPath skuOptionName = createString("skuOptionName");

    /**
     * The option type is compared as a whole value, through eq, in or ordering tests.
     */
    public final ComparablePath<io.lanrara.commerce.catalog.productoption.type.ProductOptionType> skuOptionType = createComparable("skuOptionType", io.lanrara.commerce.catalog.productoption.type.ProductOptionType.class);

    public final StringPath skuOptionValue = createString("skuOptionValue");

    public QSkuOption(String variable) {
        this(SkuOption.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSkuOption(Path<? extends SkuOption> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSkuOption(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSkuOption(PathMetadata metadata, PathInits inits) {
        this(SkuOption.class, metadata, inits);
    }

    public QSkuOption(Class<? extends SkuOption> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // inits.get("sku") passes the next level down, so a root built with DIRECT2 gives the sku
        // path direct-only inits.
        this.sku = inits.isInitialized("sku") ? new QSku(forProperty("sku"), inits.get("sku")) : null;
    }

    // Created on first access when not initialized by the constructor
    public QSku sku() {
        if (sku == null) {
            // The fallback uses the metadata-only constructor, so the new QSku chooses its depth
            // through PathInits.getFor; the result is cached for later calls.
            sku = new QSku(forProperty("sku"));
        }
        return sku;
    }

}
