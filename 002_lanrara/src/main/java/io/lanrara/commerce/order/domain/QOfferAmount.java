/*
 * Query path for the OfferAmount value held by QFulfillmentGroupOfferXref: the adjusted money
 * amount, sale-price and forced flags, the forced message and an offer id. It extends BeanPath
 * rather than EntityPathBase, so it is reached as a property of a parent path, not used as a query
 * root.
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QOfferAmount is a Querydsl query type for OfferAmount
 */
public class QOfferAmount extends BeanPath<OfferAmount> {

    private static final long serialVersionUID = -1960672414L;

    public static final QOfferAmount offerAmount = new QOfferAmount("offerAmount");

    /**
     * A ComparablePath, so amounts can be compared with goe, lt or between inside query
     * conditions.
     */
    public final ComparablePath<io.lanrara.common.money.Money> adjustedAmount = createComparable("adjustedAmount", io.lanrara.common.money.Money.class);

    public final BooleanPath applyToSalePrice = createBoolean("applyToSalePrice");

    public final BooleanPath forced = createBoolean("forced");

    public final StringPath forcedMessage = createString("forcedMessage");

    /**
     * offerId is a plain number path, so there is no offer path to navigate from here.
     */
    public final NumberPath<Long> offerId = createNumber("offerId", Long.class);

    public QOfferAmount(String variable) {
        super(OfferAmount.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies another path's type and metadata, so it renders the same property chain as that path.
     */
    public QOfferAmount(Path<? extends OfferAmount> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOfferAmount(PathMetadata metadata) {
        super(OfferAmount.class, metadata);
    }

}
