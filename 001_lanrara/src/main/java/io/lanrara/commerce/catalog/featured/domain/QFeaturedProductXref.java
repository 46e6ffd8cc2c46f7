/*
 * Query type for FeaturedProductXref, a link entity tying a featured entry to a product and
 * identified by its own id. It mirrors QFeaturedProduct in shape: the public constructors work out
 * PathInits and delegate to the five-argument constructor, which eagerly builds the featured and
 * product paths the inits cover. Its accessors supply any reference left null by creating it under
 * this path on first call and keeping it for reuse.
 */
package io.lanrara.commerce.catalog.featured.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import io.lanrara.commerce.catalog.product.domain.QProduct;

/**
 * QFeaturedProductXref is a Querydsl query type for FeaturedProductXref
 */
public class QFeaturedProductXref extends EntityPathBase<FeaturedProductXref> {

    private static final long serialVersionUID = -1317621883L;

    /**
     * With DIRECT2, a root alias builds the product path together with that product's direct
     * references.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Root alias "featuredProductXref"; joining this entity twice in one query needs a differently
     * named instance.
     */
    public static final QFeaturedProductXref featuredProductXref = new QFeaturedProductXref("featuredProductXref");

    protected QFeatured featured;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QProduct product;

    public QFeaturedProductXref(String variable) {
        this(FeaturedProductXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QFeaturedProductXref(Path<? extends FeaturedProductXref> path) {
        // Passes the existing path's type through, so a subtype path keeps its own class while
        // getFor adjusts the depth for nesting.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QFeaturedProductXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QFeaturedProductXref(PathMetadata metadata, PathInits inits) {
        this(FeaturedProductXref.class, metadata, inits);
    }

    public QFeaturedProductXref(Class<? extends FeaturedProductXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.featured = inits.isInitialized("featured") ? new QFeatured(forProperty("featured")) : null;
        // QProduct gets inits.get("product") so its nested references obey the remaining depth;
        // QFeatured takes none as it has only collections and values.
        this.product = inits.isInitialized("product") ? new QProduct(forProperty("product"), inits.get("product")) : null;
    }

    public QFeatured featured() {
        if (featured == null) {
            featured = new QFeatured(forProperty("featured"));
        }
        return featured;
    }

    /**
     * Creates the product path only when construction skipped it, then keeps it so every later
     * call yields the same instance.
     */
    public QProduct product() {
        if (product == null) {
            product = new QProduct(forProperty("product"));
        }
        return product;
    }

}
