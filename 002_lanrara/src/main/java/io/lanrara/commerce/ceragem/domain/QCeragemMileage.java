/*
 * Querydsl metamodel for CeragemMileage: each public final field is a typed path naming one entity
 * property, used to build type-safe predicates, ordering and projections. The path types follow
 * the property types, so amount, fee and totalAmount are BigDecimal numbers, purchasedAt is a
 * LocalDateTime, and status is a comparable enum. Queries usually start from the shared static
 * instance, and the constructors give other aliases or nested paths.
 */
package io.lanrara.commerce.ceragem.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QCeragemMileage is a Querydsl query type for CeragemMileage
 */
public class QCeragemMileage extends EntityPathBase<CeragemMileage> {

    /**
     * EntityPathBase is serializable; this fixed value keeps serialized paths readable across
     * builds.
     */
    private static final long serialVersionUID = -184884914L;

    /**
     * Default alias "ceragemMileage"; a query that uses the entity twice, as in a self-join or
     * subquery, needs a second instance with its own variable name.
     */
    public static final QCeragemMileage ceragemMileage = new QCeragemMileage("ceragemMileage");

    public final NumberPath<java.math.BigDecimal> amount = createNumber("amount", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> fee = createNumber("fee", java.math.BigDecimal.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath orderNumber = createString("orderNumber");

    public final StringPath phoneNumber = createString("phoneNumber");

    public final StringPath productName = createString("productName");

    /**
     * A date-time path, so comparisons such as after or between run in time order.
     */
    public final DateTimePath<java.time.LocalDateTime> purchasedAt = createDateTime("purchasedAt", java.time.LocalDateTime.class);

    public final NumberPath<Double> rate = createNumber("rate", Double.class);

    /**
     * The enum path supports eq and in, and also ordering comparisons, because the path is
     * comparable.
     */
    public final ComparablePath<io.lanrara.commerce.order.service.type.CeragemMileageStatusType> status = createComparable("status", io.lanrara.commerce.order.service.type.CeragemMileageStatusType.class);

    public final NumberPath<java.math.BigDecimal> totalAmount = createNumber("totalAmount", java.math.BigDecimal.class);

    public final StringPath transactionNumber = createString("transactionNumber");

    /**
     * Builds a root path whose alias is the given variable name.
     */
    public QCeragemMileage(String variable) {
        super(CeragemMileage.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, such as a cast or aliased one.
     */
    public QCeragemMileage(Path<? extends CeragemMileage> path) {
        super(path.getType(), path.getMetadata());
    }

    public QCeragemMileage(PathMetadata metadata) {
        super(CeragemMileage.class, metadata);
    }

}
