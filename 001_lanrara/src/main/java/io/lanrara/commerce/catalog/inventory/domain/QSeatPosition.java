/*
 * Describes SeatPosition for Querydsl queries: integer paths rowCount and seatCount, a numeric id
 * and a to-one seatLocation path. Constructors converge on the three-argument one, which builds
 * seatLocation eagerly only if the inits include it; seatLocation() otherwise builds and caches it
 * on first call.
 */
package io.lanrara.commerce.catalog.inventory.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QSeatPosition is a Querydsl query type for SeatPosition
 */
@SuppressWarnings({"unchecked", "rawtypes", "all"})
public class QSeatPosition extends EntityPathBase<SeatPosition> {

	private static final long serialVersionUID = 1094459001L;

	private static final PathInits INITS = PathInits.DIRECT2;

	// Default root alias; another alias needs new QSeatPosition with a different variable name.
	public static final QSeatPosition seatPosition = new QSeatPosition("seatPosition");

	public final NumberPath<Long> id = createNumber("id", Long.class);

	// Integer path, so arithmetic such as rowCount.multiply(seatCount) yields a numeric
	// expression.
	public final NumberPath<Integer> rowCount = createNumber("rowCount", Integer.class);

	public final NumberPath<Integer> seatCount = createNumber("seatCount", Integer.class);

	protected QSeatLocation seatLocation;

	public QSeatPosition(String variable) {
		this(SeatPosition.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QSeatPosition(Path<? extends SeatPosition> path) {
		// Keeps the runtime type of the given path and derives the init depth from its metadata.
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QSeatPosition(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QSeatPosition(PathMetadata metadata, PathInits inits) {
		this(SeatPosition.class, metadata, inits);
	}

	public QSeatPosition(Class<? extends SeatPosition> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// Null if the inits leave seatLocation out; the accessor builds it later.
		this.seatLocation = inits.isInitialized("seatLocation") ? new QSeatLocation(forProperty("seatLocation"), inits.get("seatLocation")) : null;
	}

	public QSeatLocation seatLocation() {
		// Lazy creation with default inits, cached in the field for later calls.
		if (seatLocation == null) {
			seatLocation = new QSeatLocation(forProperty("seatLocation"));
		}
		return seatLocation;
	}

}
