/*
 * Querydsl metamodel for CeragemMileageCharge, exposing typed paths for its amounts, count, status
 * and mileage id list. Queries start from the static ceragemMileageCharge instance or from a new
 * alias made with one of the constructors, and combine these paths into predicates and
 * projections.
 */
package io.lanrara.commerce.ceragem.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QCeragemMileageCharge is a Querydsl query type for CeragemMileageCharge
 */
public class QCeragemMileageCharge extends EntityPathBase<CeragemMileageCharge> {

    /**
     * Fixed serialization id for this serializable path type.
     */
    private static final long serialVersionUID = -1041220190L;

    /**
     * Shared default alias; a second instance with another name is needed whenever the entity
     * appears twice in one query.
     */
    public static final QCeragemMileageCharge ceragemMileageCharge = new QCeragemMileageCharge("ceragemMileageCharge");

    public final NumberPath<java.math.BigDecimal> amount = createNumber("amount", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> calculateTotal = createNumber("calculateTotal", java.math.BigDecimal.class);

    /**
     * Integer path, so it supports numeric operators such as gt and sum.
     */
    public final NumberPath<Integer> count = createNumber("count", Integer.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final NumberPath<java.math.BigDecimal> mileageTotal = createNumber("mileageTotal", java.math.BigDecimal.class);

    /**
     * Comparable enum path for the charge status.
     */
    public final ComparablePath<io.lanrara.commerce.order.service.type.CeragemMileageChargeStatusType> status = createComparable("status", io.lanrara.commerce.order.service.type.CeragemMileageChargeStatusType.class);

    /**
     * Held as one text value, so filtering by a single id relies on string operators, and a
     * substring match such as contains("12") also accepts "112".
     */
    public final StringPath subMileageIds = createString("subMileageIds");

    /**
     * Root path with the given alias.
     */
    public QCeragemMileageCharge(String variable) {
        super(CeragemMileageCharge.class, PathMetadataFactory.forVariable(variable));
    }

    public QCeragemMileageCharge(Path<? extends CeragemMileageCharge> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds a path from existing metadata, for example when it is nested under a parent path.
     */
    public QCeragemMileageCharge(PathMetadata metadata) {
        super(CeragemMileageCharge.class, metadata);
    }

}
