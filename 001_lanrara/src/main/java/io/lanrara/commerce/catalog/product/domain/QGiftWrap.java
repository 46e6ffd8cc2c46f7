/*
 * Query paths for GiftWrap: id, a Money-typed price, and the set of Products reached through
 * QProduct element paths.
 */
package io.lanrara.commerce.catalog.product.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;

public class QGiftWrap extends EntityPathBase<GiftWrap> {

    private static final long serialVersionUID = -1827919464L;

    public static final QGiftWrap giftWrap = new QGiftWrap("giftWrap");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * Money is only comparable here, so price supports ordering tests such as lt or between but no
     * arithmetic.
     */
    public final ComparablePath<io.lanrara.common.money.Money> price = createComparable("price", io.lanrara.common.money.Money.class);

    /**
     * Constructing this set path does not construct a QProduct; element paths appear only when the
     * query asks for them, for example through any(). That keeps the GiftWrap-Product reference
     * from recursing when either object is built.
     */
    public final SetPath<Product, QProduct> products = this.<Product, QProduct>createSet("products", Product.class, QProduct.class, PathInits.DIRECT2);

    public QGiftWrap(String variable) {
        super(GiftWrap.class, PathMetadataFactory.forVariable(variable));
    }

    public QGiftWrap(Path<? extends GiftWrap> path) {
        super(path.getType(), path.getMetadata());
    }

    public QGiftWrap(PathMetadata metadata) {
        super(GiftWrap.class, metadata);
    }

}
