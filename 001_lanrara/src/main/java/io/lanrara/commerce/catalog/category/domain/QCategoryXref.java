/*
 * Query type for CategoryXref, a link from one category to another with a defaultReference flag
 * and an id. Both ends are QCategory paths, distinguished only by their property names
 * childCategory and parentCategory, so a query can walk a hierarchy upward or downward from one
 * xref alias. As in the sibling xref types, the constructors resolve PathInits and delegate to the
 * last one, which builds the covered references at once, and the two accessors create any skipped
 * reference lazily and keep it.
 */
package io.lanrara.commerce.catalog.category.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QCategoryXref is a Querydsl query type for CategoryXref
 */
public class QCategoryXref extends EntityPathBase<CategoryXref> {

    private static final long serialVersionUID = -847659456L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Root alias "categoryXref"; a query joining two levels of the hierarchy needs a second
     * CategoryXref alias, since this one can be bound only once per query.
     */
    public static final QCategoryXref categoryXref = new QCategoryXref("categoryXref");

    protected QCategory childCategory;

    /**
     * BooleanPath, so filters read like categoryXref.defaultReference.isTrue().
     */
    public final BooleanPath defaultReference = createBoolean("defaultReference");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QCategory parentCategory;

    public QCategoryXref(String variable) {
        this(CategoryXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCategoryXref(Path<? extends CategoryXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCategoryXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCategoryXref(PathMetadata metadata, PathInits inits) {
        this(CategoryXref.class, metadata, inits);
    }

    /**
     * Both QCategory references receive their own slice of inits, so a parent and a child path
     * each get the same nesting depth.
     */
    public QCategoryXref(Class<? extends CategoryXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // forProperty creates metadata that hangs off this path, so childCategory renders as
        // categoryXref.childCategory and never clashes with parentCategory even though both share
        // one type.
        this.childCategory = inits.isInitialized("childCategory") ? new QCategory(forProperty("childCategory"), inits.get("childCategory")) : null;
        this.parentCategory = inits.isInitialized("parentCategory") ? new QCategory(forProperty("parentCategory"), inits.get("parentCategory")) : null;
    }

    public QCategory childCategory() {
        if (childCategory == null) {
            childCategory = new QCategory(forProperty("childCategory"));
        }
        return childCategory;
    }

    /**
     * Creates the parent path only when the constructor did not, and keeps it for later calls.
     */
    public QCategory parentCategory() {
        if (parentCategory == null) {
            parentCategory = new QCategory(forProperty("parentCategory"));
        }
        return parentCategory;
    }

}
