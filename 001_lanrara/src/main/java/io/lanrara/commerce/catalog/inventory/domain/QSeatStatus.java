/*
 * Describes SeatStatus for Querydsl queries: integer col and row, a numeric id, an enum path for
 * the status type and a to-one seatLocation path. Constructors funnel into the three-argument one,
 * which builds seatLocation eagerly only if the inits include it. seatLocation() otherwise creates
 * it on first call and caches it.
 */
package io.lanrara.commerce.catalog.inventory.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import io.lanrara.commerce.catalog.inventory.type.SeatStatusType;

/**
 * QSeatStatus is a Querydsl query type for SeatStatus
 */
@SuppressWarnings({"unchecked", "rawtypes", "all"})
public class QSeatStatus extends EntityPathBase<SeatStatus> {

	private static final long serialVersionUID = 1874356546L;

	private static final PathInits INITS = PathInits.DIRECT2;

	// Default root alias; a second seat status in the same query needs another variable name.
	public static final QSeatStatus seatStatus = new QSeatStatus("seatStatus");

	// Integer path, so col.between(1, 10) compares numerically.
	public final NumberPath<Integer> col = createNumber("col", Integer.class);

	public final NumberPath<Long> id = createNumber("id", Long.class);

	public final NumberPath<Integer> row = createNumber("row", Integer.class);

	protected QSeatLocation seatLocation;

	// Comparable enum path supporting eq and in tests as well as ordering comparisons against
	// SeatStatusType values.
	public final ComparablePath<SeatStatusType> seatStatusType = createComparable("seatStatusType", SeatStatusType.class);

	public QSeatStatus(String variable) {
		this(SeatStatus.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QSeatStatus(Path<? extends SeatStatus> path) {
		// Preserves the given path's runtime type and lets PathInits.getFor decide the init depth
		// from its metadata.
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QSeatStatus(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QSeatStatus(PathMetadata metadata, PathInits inits) {
		this(SeatStatus.class, metadata, inits);
	}

	public QSeatStatus(Class<? extends SeatStatus> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// With the root inits this also builds the seat location's location path.
		this.seatLocation = inits.isInitialized("seatLocation") ? new QSeatLocation(forProperty("seatLocation"), inits.get("seatLocation")) : null;
	}

	public QSeatLocation seatLocation() {
		// Fallback when the inits skipped the field: created with default inits and kept for later
		// calls.
		if (seatLocation == null) {
			seatLocation = new QSeatLocation(forProperty("seatLocation"));
		}
		return seatLocation;
	}

}
