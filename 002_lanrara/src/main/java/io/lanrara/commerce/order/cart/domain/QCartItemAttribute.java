/*
 * Query path type for CartItemAttribute, used to build typed Querydsl predicates over its id and
 * its owning cartItem. Every constructor ends in the three-argument one, where PathInits decides
 * whether the cartItem path is built at once. If it is not, cartItem() builds it the first time it
 * is called.
 */
package io.lanrara.commerce.order.cart.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QCartItemAttribute is a Querydsl query type for CartItemAttribute
 */
public class QCartItemAttribute extends EntityPathBase<CartItemAttribute> {

    /**
     * Paths are Serializable, so changing this value breaks deserialisation of instances
     * serialised before the change.
     */
    private static final long serialVersionUID = 342556405L;

    /**
     * Eager depth for root instances: direct properties and their direct properties, so a root
     * builds cartItem and the reference paths one level inside it.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QCartItemAttribute cartItemAttribute = new QCartItemAttribute("cartItemAttribute");

    protected QCartItem cartItem;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QCartItemAttribute(String variable) {
        this(CartItemAttribute.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCartItemAttribute(Path<? extends CartItemAttribute> path) {
        // getFor returns INITS only when the metadata is a root; deeper metadata gets a shallower
        // depth, which keeps path chains from growing without end.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCartItemAttribute(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCartItemAttribute(PathMetadata metadata, PathInits inits) {
        this(CartItemAttribute.class, metadata, inits);
    }

    public QCartItemAttribute(Class<? extends CartItemAttribute> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // isInitialized is false beyond the configured depth, which leaves the field null for
        // cartItem() to fill. inits.get hands the narrowed depth down to QCartItem.
        this.cartItem = inits.isInitialized("cartItem") ? new QCartItem(forProperty("cartItem"), inits.get("cartItem")) : null;
    }

    /**
     * On the first call it stores a path built with default inits when the constructor skipped it;
     * later calls return that same instance.
     */
    public QCartItem cartItem() {
        if (cartItem == null) {
            cartItem = new QCartItem(forProperty("cartItem"));
        }
        return cartItem;
    }

}
