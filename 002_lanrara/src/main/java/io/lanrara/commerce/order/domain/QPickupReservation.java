/*
 * Querydsl query type for PickupReservation, exposing typed paths for its scalar columns and a
 * nested path to the fulfillment group it belongs to. The scalar paths are final fields created
 * while the base class is set up. The fulfillment group path is built either in the three-argument
 * constructor, when the PathInits request it, or lazily in fulfillmentGroup(). A root instance
 * made from a variable name uses DIRECT2 and gets the nested path at once.
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QPickupReservation is a Querydsl query type for PickupReservation
 */
public class QPickupReservation extends EntityPathBase<PickupReservation> {

    private static final long serialVersionUID = -118932802L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QPickupReservation pickupReservation = new QPickupReservation("pickupReservation");

    /**
     * A DateTimePath over LocalDateTime supports before, after and between, for example selecting
     * reservations whose expirationTime is before a given moment.
     */
    public final DateTimePath<java.time.LocalDateTime> expirationTime = createDateTime("expirationTime", java.time.LocalDateTime.class);

    protected QFulfillmentGroup fulfillmentGroup;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final NumberPath<Long> pickupLocationId = createNumber("pickupLocationId", Long.class);

    /**
     * The status enum is a ComparablePath, so predicates can use eq and in and also ordering
     * comparisons, which follow the enum's declaration order.
     */
    public final ComparablePath<io.lanrara.commerce.order.type.PickupStatusType> pickupStatusType = createComparable("pickupStatusType", io.lanrara.commerce.order.type.PickupStatusType.class);

    public final DateTimePath<java.time.LocalDateTime> reservedTime = createDateTime("reservedTime", java.time.LocalDateTime.class);

    public QPickupReservation(String variable) {
        this(PickupReservation.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QPickupReservation(Path<? extends PickupReservation> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QPickupReservation(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QPickupReservation(PathMetadata metadata, PathInits inits) {
        this(PickupReservation.class, metadata, inits);
    }

    public QPickupReservation(Class<? extends PickupReservation> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Passing inits.get down lets QFulfillmentGroup build its own direct associations when
        // this reservation is the root; a null field is filled later by fulfillmentGroup().
        this.fulfillmentGroup = inits.isInitialized("fulfillmentGroup") ? new QFulfillmentGroup(forProperty("fulfillmentGroup"), inits.get("fulfillmentGroup")) : null;
    }

    /**
     * Caches the path on first call so that later calls reuse the same instance instead of
     * building a new one.
     */
    public QFulfillmentGroup fulfillmentGroup() {
        if (fulfillmentGroup == null) {
            fulfillmentGroup = new QFulfillmentGroup(forProperty("fulfillmentGroup"));
        }
        return fulfillmentGroup;
    }

}
