/*
 * Describes SeatLocation for Querydsl queries, with numeric id and maxQuantity, list paths to
 * schedules, seat positions and seat statuses, and a to-one location path. The constructors end in
 * the three-argument one, which builds location at once only if the inits include it; location()
 * otherwise creates it on demand. The list paths make their element paths only when a query calls
 * any() or get(i) on them.
 */
package io.lanrara.commerce.catalog.inventory.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import io.lanrara.commerce.catalog.location.domain.QLocation;

/**
 * QSeatLocation is a Querydsl query type for SeatLocation
 */
@SuppressWarnings({"unchecked", "rawtypes", "all"})
public class QSeatLocation extends EntityPathBase<SeatLocation> {

	private static final long serialVersionUID = -2047269627L;

	private static final PathInits INITS = PathInits.DIRECT2;

	// Default root alias; queries needing two seat locations at once must create a second instance
	// with another variable name.
	public static final QSeatLocation seatLocation = new QSeatLocation("seatLocation");

	public final NumberPath<Long> id = createNumber("id", Long.class);

	protected QLocation location;

	// Integer path, so a test such as maxQuantity.goe(2) compares numbers.
	public final NumberPath<Integer> maxQuantity = createNumber("maxQuantity", Integer.class);

	// Its element type QScheduleInventory points back at a seat location, so a query can go from a
	// seat location to its schedules and back again.
	public final ListPath<ScheduleInventory, QScheduleInventory> schedules = this.<ScheduleInventory, QScheduleInventory>createList("schedules", ScheduleInventory.class, QScheduleInventory.class, PathInits.DIRECT2);

	public final ListPath<SeatPosition, QSeatPosition> seatPositions = this.<SeatPosition, QSeatPosition>createList("seatPositions", SeatPosition.class, QSeatPosition.class, PathInits.DIRECT2);

	public final ListPath<SeatStatus, QSeatStatus> seatStatuses = this.<SeatStatus, QSeatStatus>createList("seatStatuses", SeatStatus.class, QSeatStatus.class, PathInits.DIRECT2);

	public QSeatLocation(String variable) {
		this(SeatLocation.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QSeatLocation(Path<? extends SeatLocation> path) {
		// Takes the type from the given path rather than fixing SeatLocation.class, so subtype
		// paths stay typed.
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QSeatLocation(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QSeatLocation(PathMetadata metadata, PathInits inits) {
		this(SeatLocation.class, metadata, inits);
	}

	public QSeatLocation(Class<? extends SeatLocation> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// Null when the inits exclude location; location() covers that case.
		this.location = inits.isInitialized("location") ? new QLocation(forProperty("location"), inits.get("location")) : null;
	}

	public QLocation location() {
		// Builds the path on first use with default inits and keeps it for later calls.
		if (location == null) {
			location = new QLocation(forProperty("location"));
		}
		return location;
	}

}
