/*
 * Query paths for ProductBundleXref, which joins a parentProduct to a bundledProduct and records a
 * quantity. Both links are QProduct paths, so a query can step from a bundle row into either
 * product's properties. Every constructor ends in the three-argument one. That constructor builds
 * each link immediately when the inits cover it and passes the nested inits down to the product;
 * otherwise it leaves the link to its accessor.
 */
package io.lanrara.commerce.catalog.product.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

public class QProductBundleXref extends EntityPathBase<ProductBundleXref> {

    private static final long serialVersionUID = 768961742L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QProductBundleXref productBundleXref = new QProductBundleXref("productBundleXref");

    protected QProduct bundledProduct;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QProduct parentProduct;

    public final NumberPath<Integer> quantity = createNumber("quantity", Integer.class);

    public QProductBundleXref(String variable) {
        this(ProductBundleXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QProductBundleXref(Path<? extends ProductBundleXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QProductBundleXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QProductBundleXref(PathMetadata metadata, PathInits inits) {
        this(ProductBundleXref.class, metadata, inits);
    }

    public QProductBundleXref(Class<? extends ProductBundleXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // inits.get hands down the remaining depth. From a DIRECT2 root, each product receives
        // direct-only inits, so its own brand, cartRestriction and giftWrap paths are set as well.
        this.bundledProduct = inits.isInitialized("bundledProduct") ? new QProduct(forProperty("bundledProduct"), inits.get("bundledProduct")) : null;
        this.parentProduct = inits.isInitialized("parentProduct") ? new QProduct(forProperty("parentProduct"), inits.get("parentProduct")) : null;
    }

    // Created on first access when not initialized by the constructor
    public QProduct bundledProduct() {
        if (bundledProduct == null) {
            // This lazy path uses the metadata-only constructor, so its depth comes from
            // PathInits.getFor rather than from this object's inits.
            bundledProduct = new QProduct(forProperty("bundledProduct"));
        }
        return bundledProduct;
    }

    public QProduct parentProduct() {
        if (parentProduct == null) {
            parentProduct = new QProduct(forProperty("parentProduct"));
        }
        return parentProduct;
    }

}
