/*
 * Querydsl query type for OrderPaymentTransaction, with a numeric id path and a nested
 * QOrderPayment path for its order payment. Construction routes through the three-argument
 * constructor, which builds orderPayment eagerly only when the PathInits ask for it, passing the
 * nested inits one level down. Otherwise orderPayment() creates the path on its first call and
 * keeps it.
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QOrderPaymentTransaction is a Querydsl query type for OrderPaymentTransaction
 */
public class QOrderPaymentTransaction extends EntityPathBase<OrderPaymentTransaction> {

    private static final long serialVersionUID = 214544756L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QOrderPaymentTransaction orderPaymentTransaction = new QOrderPaymentTransaction("orderPaymentTransaction");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QOrderPayment orderPayment;

    public QOrderPaymentTransaction(String variable) {
        this(OrderPaymentTransaction.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOrderPaymentTransaction(Path<? extends OrderPaymentTransaction> path) {
        // The new path reuses the type and metadata of the given path, so it refers to the same
        // query variable; eager building applies only if that path is a root.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOrderPaymentTransaction(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOrderPaymentTransaction(PathMetadata metadata, PathInits inits) {
        this(OrderPaymentTransaction.class, metadata, inits);
    }

    public QOrderPaymentTransaction(Class<? extends OrderPaymentTransaction> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.orderPayment = inits.isInitialized("orderPayment") ? new QOrderPayment(forProperty("orderPayment"), inits.get("orderPayment")) : null;
    }

    /**
     * The lazily created path uses the single-argument QOrderPayment constructor, so it receives
     * default inits rather than any nested settings.
     */
    public QOrderPayment orderPayment() {
        if (orderPayment == null) {
            orderPayment = new QOrderPayment(forProperty("orderPayment"));
        }
        return orderPayment;
    }

}
