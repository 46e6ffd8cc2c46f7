/*
 * Querydsl query type for OrderAttribute: it exposes the id as a numeric path and the link to an
 * order as a nested QOrder path, so queries can filter and join on them with type checks. Every
 * constructor chains into the three-argument one, which uses a PathInits to decide whether to
 * build the QOrder path at once; when it does not, Order() builds the path later.
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QOrderAttribute is a Querydsl query type for OrderAttribute
 */
public class QOrderAttribute extends EntityPathBase<OrderAttribute> {

    private static final long serialVersionUID = 1045702304L;

    /**
     * DIRECT2 makes direct associations get built at construction time, but only when this type is
     * the root of the query.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QOrderAttribute orderAttribute = new QOrderAttribute("orderAttribute");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QOrder Order;

    public QOrderAttribute(String variable) {
        this(OrderAttribute.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOrderAttribute(Path<? extends OrderAttribute> path) {
        // getFor returns INITS only for a root path; a nested path gets the library default, which
        // builds no associations, so long chains are not built eagerly.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOrderAttribute(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOrderAttribute(PathMetadata metadata, PathInits inits) {
        this(OrderAttribute.class, metadata, inits);
    }

    public QOrderAttribute(Class<? extends OrderAttribute> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // A null here is filled in on first use by Order().
        this.Order = inits.isInitialized("Order") ? new QOrder(forProperty("Order")) : null;
    }

    public QOrder Order() {
        if (Order == null) {
            Order = new QOrder(forProperty("Order"));
        }
        return Order;
    }

}
