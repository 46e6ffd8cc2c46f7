/*
 * Query type for the AddonProductXref link entity, giving typed paths to its id, the owning addon
 * and the linked product. Construction follows the same pattern as the other xref types: the
 * public constructors resolve PathInits and delegate to the five-argument one, which eagerly
 * builds the references those inits cover. addon() and product() fill in a skipped reference on
 * first use and cache it in its protected field.
 */
package io.lanrara.commerce.catalog.addon.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import io.lanrara.commerce.catalog.product.domain.QProduct;

/**
 * QAddonProductXref is a Querydsl query type for AddonProductXref
 */
public class QAddonProductXref extends EntityPathBase<AddonProductXref> {

    private static final long serialVersionUID = -686072487L;

    /**
     * Initialization depth for root instances; with DIRECT2 the product path is built together
     * with its own direct references.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QAddonProductXref addonProductXref = new QAddonProductXref("addonProductXref");

    protected QAddon addon;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QProduct product;

    public QAddonProductXref(String variable) {
        this(AddonProductXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QAddonProductXref(Path<? extends AddonProductXref> path) {
        // For a nested path, getFor hands back a shallower setting than INITS, which bounds how
        // much of the reference graph one instance builds.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAddonProductXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAddonProductXref(PathMetadata metadata, PathInits inits) {
        this(AddonProductXref.class, metadata, inits);
    }

    public QAddonProductXref(Class<? extends AddonProductXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.addon = inits.isInitialized("addon") ? new QAddon(forProperty("addon")) : null;
        // The product path is passed inits.get("product") so its nested references are decided by
        // the same depth rule; QAddon needs none.
        this.product = inits.isInitialized("product") ? new QProduct(forProperty("product"), inits.get("product")) : null;
    }

    public QAddon addon() {
        if (addon == null) {
            addon = new QAddon(forProperty("addon"));
        }
        return addon;
    }

    /**
     * Later calls return the cached instance, so identity comparisons between two product()
     * results on one xref path hold.
     */
    public QProduct product() {
        if (product == null) {
            product = new QProduct(forProperty("product"));
        }
        return product;
    }

}
