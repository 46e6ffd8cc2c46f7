/*
 * Describes SeatReserveStatus for Querydsl queries: string paths col and row, a numeric id and a
 * to-one path to a time table. Every constructor reaches the three-argument one, which creates
 * timeTable only when the inits ask for it; timeTable() builds and caches it otherwise.
 */
package io.lanrara.commerce.catalog.inventory.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSeatReserveStatus is a Querydsl query type for SeatReserveStatus
 */
@SuppressWarnings({"unchecked", "rawtypes", "all"})
public class QSeatReserveStatus extends EntityPathBase<SeatReserveStatus> {

	private static final long serialVersionUID = -931751810L;

	private static final PathInits INITS = PathInits.DIRECT2;

	// Default alias used when a query needs a single SeatReserveStatus.
	public static final QSeatReserveStatus seatReserveStatus = new QSeatReserveStatus("seatReserveStatus");

	// String path, so ordering is textual: "10" sorts before "9", unlike QSeatStatus where col and
	// row are Integer paths.
	public final StringPath col = createString("col");

	public final NumberPath<Long> id = createNumber("id", Long.class);

	public final StringPath row = createString("row");

	protected QTimeTable timeTable;

	public QSeatReserveStatus(String variable) {
		this(SeatReserveStatus.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QSeatReserveStatus(Path<? extends SeatReserveStatus> path) {
		// Takes the type and metadata from the given path, with PathInits.getFor choosing the
		// depth.
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QSeatReserveStatus(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QSeatReserveStatus(PathMetadata metadata, PathInits inits) {
		this(SeatReserveStatus.class, metadata, inits);
	}

	public QSeatReserveStatus(Class<? extends SeatReserveStatus> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// Null when the inits exclude timeTable; the accessor below fills it.
		this.timeTable = inits.isInitialized("timeTable") ? new QTimeTable(forProperty("timeTable"), inits.get("timeTable")) : null;
	}

	public QTimeTable timeTable() {
		// Builds the time table path on first use with default inits and reuses it afterwards.
		if (timeTable == null) {
			timeTable = new QTimeTable(forProperty("timeTable"));
		}
		return timeTable;
	}

}
