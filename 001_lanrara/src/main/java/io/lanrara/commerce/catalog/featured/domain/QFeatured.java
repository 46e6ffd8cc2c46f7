/*
 * Query type for the Featured entity, exposing its id, type, default flag and three collections of
 * related link rows. Queries start from the static featured alias, then join or use any() on the
 * set paths to reach category links, featured products and product links, whose element types
 * build their own references with DIRECT2. Constructors only differ in how the path metadata is
 * supplied; no reference paths need initializing here, so none take PathInits.
 */
package io.lanrara.commerce.catalog.featured.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;

import io.lanrara.commerce.catalog.featured.type.FeaturedType;

/**
 * QFeatured is a Querydsl query type for Featured
 */
public class QFeatured extends EntityPathBase<Featured> {

    private static final long serialVersionUID = -1757594139L;

    /**
     * Root alias named "featured"; a self-join needs a separately named instance.
     */
    public static final QFeatured featured = new QFeatured("featured");

    /**
     * Boolean flag usable as featured.defaultFeatured.isTrue() in a where clause.
     */
    public final BooleanPath defaultFeatured = createBoolean("defaultFeatured");

    public final SetPath<FeaturedCategoryXref, QFeaturedCategoryXref> featuredCategoryXrefs = this.<FeaturedCategoryXref, QFeaturedCategoryXref>createSet("featuredCategoryXrefs", FeaturedCategoryXref.class, QFeaturedCategoryXref.class, PathInits.DIRECT2);

    /**
     * The element path type QFeaturedProduct lets joins such as join(featured.featuredProducts,
     * fp) type-check against that entity's properties.
     */
    public final SetPath<FeaturedProduct, QFeaturedProduct> featuredProducts = this.<FeaturedProduct, QFeaturedProduct>createSet("featuredProducts", FeaturedProduct.class, QFeaturedProduct.class, PathInits.DIRECT2);

    public final SetPath<FeaturedProductXref, QFeaturedProductXref> featuredProductXrefs = this.<FeaturedProductXref, QFeaturedProductXref>createSet("featuredProductXrefs", FeaturedProductXref.class, QFeaturedProductXref.class, PathInits.DIRECT2);

    /**
     * Comparable rather than plain, so ordering and range comparisons on FeaturedType are
     * available.
     */
    public final ComparablePath<FeaturedType> featuredType = createComparable("featuredType", FeaturedType.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QFeatured(String variable) {
        super(Featured.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from another path, for example to treat an alias as QFeatured.
     */
    public QFeatured(Path<? extends Featured> path) {
        super(path.getType(), path.getMetadata());
    }

    public QFeatured(PathMetadata metadata) {
        super(Featured.class, metadata);
    }

}
