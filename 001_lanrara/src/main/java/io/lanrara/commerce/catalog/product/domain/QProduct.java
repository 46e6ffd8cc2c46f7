/*
 * Typed query paths over Product. It combines scalar paths, comparables for Money and enum-like
 * types, sets and maps of related rows, and three single-valued associations: brand,
 * cartRestriction and giftWrap. The three-argument constructor does the work, and the others only
 * choose the type, metadata and PathInits before delegating to it. Each association path is built
 * there when the inits cover it; otherwise it is left null and made on the first call to its
 * accessor. Callers should therefore use brand(), cartRestriction() and giftWrap() rather than the
 * protected fields.
 */
package io.lanrara.commerce.catalog.product.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ArrayPath;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

import io.lanrara.commerce.catalog.product.type.BadgeType;

public class QProduct extends EntityPathBase<Product> {

    private static final long serialVersionUID = -811482831L;

    /**
     * Init depth for root paths. DIRECT2 covers direct properties and their direct properties, so
     * a root product builds all three association paths immediately.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root aliased "product". Because it is built with INITS, its brand, cartRestriction
     * and giftWrap fields are already set.
     */
    public static final QProduct product = new QProduct("product");

    public final SetPath<io.lanrara.commerce.catalog.addon.domain.AddonProductXref, io.lanrara.commerce.catalog.addon.domain.QAddonProductXref> addonProductXrefs = this.<io.lanrara.commerce.catalog.addon.domain.AddonProductXref, io.lanrara.commerce.catalog.addon.domain.QAddonProductXref>createSet("addonProductXrefs", io.lanrara.commerce.catalog.addon.domain.AddonProductXref.class, io.lanrara.commerce.catalog.addon.domain.QAddonProductXref.class, PathInits.DIRECT2);

    /**
     * Map path keyed by String; get(key) yields a QProductAssetXref path to that entry's value.
     */
    public final MapPath<String, ProductAssetXref, QProductAssetXref> assets = this.<String, ProductAssetXref, QProductAssetXref>createMap("assets", String.class, ProductAssetXref.class, QProductAssetXref.class);

    public final MapPath<String, io.lanrara.commerce.catalog.product.domain.ProductAttribute, io.lanrara.commerce.catalog.product.domain.QProductAttribute> attributes = this.<String, io.lanrara.commerce.catalog.product.domain.ProductAttribute, io.lanrara.commerce.catalog.product.domain.QProductAttribute>createMap("attributes", String.class, io.lanrara.commerce.catalog.product.domain.ProductAttribute.class, io.lanrara.commerce.catalog.product.domain.QProductAttribute.class);

    public final BooleanPath backOrderable = createBoolean("backOrderable");

    /**
     * Array property path; paths to single BadgeType elements come from get(index).
     */
    public final ArrayPath<BadgeType[], BadgeType> badgeTypes = createArray("badgeTypes", BadgeType[].class);

    protected io.lanrara.commerce.catalog.brand.domain.QBrand brand;

    public final SetPath<ProductBundleXref, QProductBundleXref> bundleProducts = this.<ProductBundleXref, QProductBundleXref>createSet("bundleProducts", ProductBundleXref.class, QProductBundleXref.class, PathInits.DIRECT2);

    protected io.lanrara.commerce.catalog.embeddable.QCartRestriction cartRestriction;

    public final DateTimePath<java.time.LocalDateTime> estimateFulfillDate = createDateTime("estimateFulfillDate", java.time.LocalDateTime.class);

    public final ComparablePath<io.lanrara.common.jpa.domain.type.FulfillmentType> fulfillmentType = createComparable("fulfillmentType", io.lanrara.common.jpa.domain.type.FulfillmentType.class);

    protected QGiftWrap giftWrap;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath model = createString("model");

    public final SetPath<ProductCategoryXref, QProductCategoryXref> productCategoryXrefs = this.<ProductCategoryXref, QProductCategoryXref>createSet("productCategoryXrefs", ProductCategoryXref.class, QProductCategoryXref.class, PathInits.DIRECT2);

    public final ComparablePath<io.lanrara.commerce.catalog.product.type.ProductType> productType = createComparable("productType", io.lanrara.commerce.catalog.product.type.ProductType.class);

    public final NumberPath<Integer> reservableQuantity = createNumber("reservableQuantity", Integer.class);

    public final ComparablePath<io.lanrara.commerce.catalog.product.type.ReserveQuantityType> reserveQuantityType = createComparable("reserveQuantityType", io.lanrara.commerce.catalog.product.type.ReserveQuantityType.class);

    public final ComparablePath<io.lanrara.common.money.Money> retailPrice = createComparable("retailPrice", io.lanrara.common.money.Money.class);

    public final ComparablePath<io.lanrara.common.money.Money> salePrice = createComparable("salePrice", io.lanrara.common.money.Money.class);

    /**
     * As with the other sets here, DIRECT2 sets how deeply an element path is initialized once one
     * is created.
     */
    public final SetPath<Sku, QSku> skus = this.<Sku, QSku>createSet("skus", Sku.class, QSku.class, PathInits.DIRECT2);

    public final ComparablePath<io.lanrara.commerce.catalog.type.StockCheckType> stockCheckType = createComparable("stockCheckType", io.lanrara.commerce.catalog.type.StockCheckType.class);

    public final SetPath<io.lanrara.commerce.catalog.subscription.domain.Subscription, io.lanrara.commerce.catalog.subscription.domain.QSubscription> subscriptions = this.<io.lanrara.commerce.catalog.subscription.domain.Subscription, io.lanrara.commerce.catalog.subscription.domain.QSubscription>createSet("subscriptions", io.lanrara.commerce.catalog.subscription.domain.Subscription.class, io.lanrara.commerce.catalog.subscription.domain.QSubscription.class, PathInits.DIRECT2);

    public QProduct(String variable) {
        // Alias constructor: a new root with full INITS, for self-joins or subqueries that need a
        // second product alias.
        this(Product.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QProduct(Path<? extends Product> path) {
        // Copies type and metadata from another path. PathInits.getFor returns the full INITS only
        // when that metadata is a root, and a shallower setting for a nested path.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QProduct(PathMetadata metadata) {
        // Used when a product path hangs off another entity's property; the depth again follows
        // getFor.
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QProduct(PathMetadata metadata, PathInits inits) {
        this(Product.class, metadata, inits);
    }

    public QProduct(Class<? extends Product> type, PathMetadata metadata, PathInits inits) {
        // The field initializers for the scalar and collection paths run right after this super
        // call, so they are ready before the association checks below.
        super(type, metadata, inits);
        // Unlike the xref classes, no nested inits are passed on here, only the property's
        // metadata.
        this.brand = inits.isInitialized("brand") ? new io.lanrara.commerce.catalog.brand.domain.QBrand(forProperty("brand")) : null;
        this.cartRestriction = inits.isInitialized("cartRestriction") ? new io.lanrara.commerce.catalog.embeddable.QCartRestriction(forProperty("cartRestriction")) : null;
        // QGiftWrap builds no association paths of its own, so even full inits stop at this level.
        this.giftWrap = inits.isInitialized("giftWrap") ? new QGiftWrap(forProperty("giftWrap")) : null;
    }

    // Created on first access when not initialized by the constructor
    public io.lanrara.commerce.catalog.brand.domain.QBrand brand() {
        // Null only when the constructor's inits left it out; the path made here is kept, so later
        // calls return the same instance.
        if (brand == null) {
            brand = new io.lanrara.commerce.catalog.brand.domain.QBrand(forProperty("brand"));
        }
        return brand;
    }

    public io.lanrara.commerce.catalog.embeddable.QCartRestriction cartRestriction() {
        // Same pattern as brand(): it is built on the first call only when the inits skipped
        // cartRestriction.
        if (cartRestriction == null) {
            cartRestriction = new io.lanrara.commerce.catalog.embeddable.QCartRestriction(forProperty("cartRestriction"));
        }
        return cartRestriction;
    }

    public QGiftWrap giftWrap() {
        // A product path made with inits that cover nothing, such as PathInits.DEFAULT, presets
        // none of the three fields, so each one is first built in its accessor.
        if (giftWrap == null) {
            giftWrap = new QGiftWrap(forProperty("giftWrap"));
        }
        return giftWrap;
    }

}
