/*
 * Query type for CartRestriction, a value bean held inside another entity rather than an entity of
 * its own. It therefore extends BeanPath, carries no id and no reference paths, and needs no
 * PathInits. In practice the owning entity's query type creates it through the PathMetadata
 * constructor, so its property paths render under that owner's property. It exposes order quantity
 * limits, allowed payment methods and several yes or no flags as typed paths.
 */
package io.lanrara.commerce.catalog.embeddable;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ArrayPath;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * QCartRestriction is a Querydsl query type for CartRestriction
 */
public class QCartRestriction extends BeanPath<CartRestriction> {

    private static final long serialVersionUID = -155763920L;

    /**
     * Standalone alias; useful mainly for building a CartRestriction projection, because the
     * fields normally live under an owner's path.
     */
    public static final QCartRestriction cartRestriction = new QCartRestriction("cartRestriction");

    /**
     * ArrayPath over String[]: supports size() and get(index) on the stored array, typed element
     * by element as String.
     */
    public final ArrayPath<String[], String> allowPaymentMethods = createArray("allowPaymentMethods", String[].class);

    public final BooleanPath cancellable = createBoolean("cancellable");

    public final BooleanPath exchangable = createBoolean("exchangable");

    /**
     * NumberPath<Integer>, so bounds such as maxOrderQuantity.goe(3) or between(1, 10) compile
     * against integers.
     */
    public final NumberPath<Integer> maxOrderQuantity = createNumber("maxOrderQuantity", Integer.class);

    public final NumberPath<Integer> maxOrderQuantityForDay = createNumber("maxOrderQuantityForDay", Integer.class);

    public final NumberPath<Integer> minOrderQuantity = createNumber("minOrderQuantity", Integer.class);

    public final BooleanPath registeredCustomerOnly = createBoolean("registeredCustomerOnly");

    public final BooleanPath returnable = createBoolean("returnable");

    public QCartRestriction(String variable) {
        super(CartRestriction.class, PathMetadataFactory.forVariable(variable));
    }

    public QCartRestriction(Path<? extends CartRestriction> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when an owning path embeds this bean; the metadata holds the parent path and property
     * name.
     */
    public QCartRestriction(PathMetadata metadata) {
        super(CartRestriction.class, metadata);
    }

}
