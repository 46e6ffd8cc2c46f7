/*
 * Describes DynamicPrice's id and prohibitAdditionalDiscount properties as typed Querydsl paths.
 * It has no references to other entities, so it needs no PathInits, and each constructor passes
 * its type and metadata straight to EntityPathBase.
 */
package io.lanrara.commerce.promotion.price;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * QDynamicPrice is a Querydsl query type for DynamicPrice
 */
public class QDynamicPrice extends EntityPathBase<DynamicPrice> {

    private static final long serialVersionUID = -1176105646L;

    /**
     * Shared root variable named "dynamicPrice", for queries that need only one alias.
     */
    public static final QDynamicPrice dynamicPrice = new QDynamicPrice("dynamicPrice");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final BooleanPath prohibitAdditionalDiscount = createBoolean("prohibitAdditionalDiscount");

    public QDynamicPrice(String variable) {
        super(DynamicPrice.class, PathMetadataFactory.forVariable(variable));
    }

    public QDynamicPrice(Path<? extends DynamicPrice> path) {
        super(path.getType(), path.getMetadata());
    }

    public QDynamicPrice(PathMetadata metadata) {
        super(DynamicPrice.class, metadata);
    }

}
