/*
 * Query type for the FeaturedCategoryXref link entity, connecting a featured entry with a category
 * and carrying its own id. The public constructors compute the PathInits to use and pass
 * everything to the five-argument constructor, which builds the category and featured paths right
 * away when those inits cover them. category() and featured() fill in a skipped reference on first
 * call and store it, so the field and the accessor then agree.
 */
package io.lanrara.commerce.catalog.featured.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import io.lanrara.commerce.catalog.category.domain.QCategory;

/**
 * QFeaturedCategoryXref is a Querydsl query type for FeaturedCategoryXref
 */
public class QFeaturedCategoryXref extends EntityPathBase<FeaturedCategoryXref> {

    private static final long serialVersionUID = 1521723838L;

    /**
     * DIRECT2 at the root means both references and their direct references exist as soon as the
     * alias is created.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QFeaturedCategoryXref featuredCategoryXref = new QFeaturedCategoryXref("featuredCategoryXref");

    protected QCategory category;

    protected QFeatured featured;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QFeaturedCategoryXref(String variable) {
        this(FeaturedCategoryXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QFeaturedCategoryXref(Path<? extends FeaturedCategoryXref> path) {
        // getFor keeps INITS for a root path and picks a shallower setting for nested ones, so
        // walking from Featured into this type does not build the whole graph.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QFeaturedCategoryXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QFeaturedCategoryXref(PathMetadata metadata, PathInits inits) {
        this(FeaturedCategoryXref.class, metadata, inits);
    }

    public QFeaturedCategoryXref(Class<? extends FeaturedCategoryXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // QCategory is handed inits.get("category") so the nested depth is respected; QFeatured is
        // built without inits since it holds only set and value paths.
        this.category = inits.isInitialized("category") ? new QCategory(forProperty("category"), inits.get("category")) : null;
        this.featured = inits.isInitialized("featured") ? new QFeatured(forProperty("featured")) : null;
    }

    /**
     * Created under the property name "category" when missing, so expressions render as
     * featuredCategoryXref.category.
     */
    public QCategory category() {
        if (category == null) {
            category = new QCategory(forProperty("category"));
        }
        return category;
    }

    /**
     * Returns the stored path on later calls, avoiding new path objects for each use.
     */
    public QFeatured featured() {
        if (featured == null) {
            featured = new QFeatured(forProperty("featured"));
        }
        return featured;
    }

}
