/*
 * Query type for FeaturedProduct, an entity linking a featured entry to a product and carrying its
 * own id. All public constructors resolve PathInits and reach the last constructor, which eagerly
 * creates the featured and product paths when the inits ask for them. The featured() and product()
 * methods cover the case where inits skipped a reference by building it on demand and caching it
 * in the protected field.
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
 * QFeaturedProduct is a Querydsl query type for FeaturedProduct
 */
public class QFeaturedProduct extends EntityPathBase<FeaturedProduct> {

    private static final long serialVersionUID = 520596298L;

    /**
     * Initialization depth for a root instance: direct references plus one more level beneath
     * them.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QFeaturedProduct featuredProduct = new QFeaturedProduct("featuredProduct");

    protected QFeatured featured;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QProduct product;

    public QFeaturedProduct(String variable) {
        this(FeaturedProduct.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QFeaturedProduct(Path<? extends FeaturedProduct> path) {
        // When the given path is nested, getFor yields a shallower setting than INITS, keeping
        // deep paths small.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QFeaturedProduct(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QFeaturedProduct(PathMetadata metadata, PathInits inits) {
        this(FeaturedProduct.class, metadata, inits);
    }

    public QFeaturedProduct(Class<? extends FeaturedProduct> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.featured = inits.isInitialized("featured") ? new QFeatured(forProperty("featured")) : null;
        // Only the product path takes nested inits, because QFeatured has no reference fields to
        // initialize.
        this.product = inits.isInitialized("product") ? new QProduct(forProperty("product"), inits.get("product")) : null;
    }

    public QFeatured featured() {
        if (featured == null) {
            featured = new QFeatured(forProperty("featured"));
        }
        return featured;
    }

    /**
     * Builds the product path beneath this one on first call if needed, so its expressions render
     * as featuredProduct.product and later calls reuse it.
     */
    public QProduct product() {
        if (product == null) {
            product = new QProduct(forProperty("product"));
        }
        return product;
    }

}
