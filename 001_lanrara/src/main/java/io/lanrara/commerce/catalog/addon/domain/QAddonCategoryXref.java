/*
 * Query type for the AddonCategoryXref link entity, exposing its id and paths to the linked addon
 * and category. Every constructor ends in the last one, which uses PathInits to decide which of
 * the two reference paths to build at once. The addon() and category() accessors create any
 * reference that was skipped on their first call, then store it in the field so later calls return
 * the same instance.
 */
package io.lanrara.commerce.catalog.addon.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import io.lanrara.commerce.catalog.category.domain.QCategory;

/**
 * QAddonCategoryXref is a Querydsl query type for AddonCategoryXref
 */
public class QAddonCategoryXref extends EntityPathBase<AddonCategoryXref> {

    private static final long serialVersionUID = -375081366L;

    /**
     * DIRECT2 makes a root instance build its references and their direct references up front, so
     * a chain such as addonCategoryXref.category() followed by one of the category's own
     * references needs no further allocation.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QAddonCategoryXref addonCategoryXref = new QAddonCategoryXref("addonCategoryXref");

    protected QAddon addon;

    protected QCategory category;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QAddonCategoryXref(String variable) {
        this(AddonCategoryXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QAddonCategoryXref(Path<? extends AddonCategoryXref> path) {
        // PathInits.getFor uses INITS only when the metadata is a root; for a nested path it picks
        // a shallower setting, so long chains of xref paths do not build every reference in
        // advance.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAddonCategoryXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAddonCategoryXref(PathMetadata metadata, PathInits inits) {
        this(AddonCategoryXref.class, metadata, inits);
    }

    public QAddonCategoryXref(Class<? extends AddonCategoryXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // QAddon is given no inits because it holds no reference paths, while QCategory receives
        // inits.get("category") so its own references follow the remaining depth.
        this.addon = inits.isInitialized("addon") ? new QAddon(forProperty("addon")) : null;
        this.category = inits.isInitialized("category") ? new QCategory(forProperty("category"), inits.get("category")) : null;
    }

    /**
     * Builds the path under the property name "addon" only if the constructor skipped it, so
     * expressions render as addonCategoryXref.addon.id.
     */
    public QAddon addon() {
        if (addon == null) {
            addon = new QAddon(forProperty("addon"));
        }
        return addon;
    }

    public QCategory category() {
        if (category == null) {
            category = new QCategory(forProperty("category"));
        }
        return category;
    }

}
