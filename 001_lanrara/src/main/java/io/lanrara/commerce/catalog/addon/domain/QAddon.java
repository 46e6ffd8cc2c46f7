/*
 * Describes the Addon entity's properties as typed Querydsl paths, so queries can filter, sort and
 * join on them with checked expressions instead of property-name strings. The static addon
 * instance serves as a ready root alias, the three set paths lead into the cross-reference types,
 * and the constructors differ only in where the path metadata comes from.
 */
package io.lanrara.commerce.catalog.addon.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;

/**
 * QAddon is a Querydsl query type for Addon
 */
public class QAddon extends EntityPathBase<Addon> {

    private static final long serialVersionUID = -348459887L;

    /**
     * Shared root alias: expressions built from it render with the variable "addon", so a query
     * that needs Addon twice must create a second instance under another name.
     */
    public static final QAddon addon = new QAddon("addon");

    /**
     * Each element of this set is typed by QAddonCategoryXref with DIRECT2 initialization, so an
     * element path taken from it already has its addon and category references built.
     */
    public final SetPath<AddonCategoryXref, QAddonCategoryXref> addonCategoryXrefs = this.<AddonCategoryXref, QAddonCategoryXref>createSet("addonCategoryXrefs", AddonCategoryXref.class, QAddonCategoryXref.class, PathInits.DIRECT2);

    public final SetPath<AddonCategoryXref, QAddonCategoryXref> addonProductXrefs = this.<AddonCategoryXref, QAddonCategoryXref>createSet("addonProductXrefs", AddonCategoryXref.class, QAddonCategoryXref.class, PathInits.DIRECT2);

    public final ComparablePath<io.lanrara.commerce.catalog.addon.type.AddonType> addonType = createComparable("addonType", io.lanrara.commerce.catalog.addon.type.AddonType.class);

    public final SetPath<AddonItem, QAddonItem> addonXrefs = this.<AddonItem, QAddonItem>createSet("addonXrefs", AddonItem.class, QAddonItem.class, PathInits.DIRECT2);

    /**
     * A ComparablePath allows ordering comparisons such as lt or goe on Money values, but no
     * arithmetic.
     */
    public final ComparablePath<io.lanrara.common.money.Money> availableAmount = createComparable("availableAmount", io.lanrara.common.money.Money.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QAddon(String variable) {
        super(Addon.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from an existing path, which lets an alias or subtype path be
     * handled as a QAddon.
     */
    public QAddon(Path<? extends Addon> path) {
        super(path.getType(), path.getMetadata());
    }

    public QAddon(PathMetadata metadata) {
        super(Addon.class, metadata);
    }

}
