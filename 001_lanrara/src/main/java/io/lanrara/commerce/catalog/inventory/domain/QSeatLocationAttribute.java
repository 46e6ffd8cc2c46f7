/*
 * Describes SeatLocationAttribute for Querydsl queries: a numeric id plus a to-one path to its
 * seat location. Construction runs through the three-argument constructor, which creates
 * seatLocation only when the inits call for it; seatLocation() fills the gap lazily.
 */
package io.lanrara.commerce.catalog.inventory.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QSeatLocationAttribute is a Querydsl query type for SeatLocationAttribute
 */
@SuppressWarnings({"unchecked", "rawtypes", "all"})
public class QSeatLocationAttribute extends EntityPathBase<SeatLocationAttribute> {

	private static final long serialVersionUID = -47613161L;

	private static final PathInits INITS = PathInits.DIRECT2;

	// Default alias for queries that need only one SeatLocationAttribute.
	public static final QSeatLocationAttribute seatLocationAttribute = new QSeatLocationAttribute("seatLocationAttribute");

	public final NumberPath<Long> id = createNumber("id", Long.class);

	protected QSeatLocation seatLocation;

	public QSeatLocationAttribute(String variable) {
		this(SeatLocationAttribute.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QSeatLocationAttribute(Path<? extends SeatLocationAttribute> path) {
		// Uses the path's own type and lets PathInits.getFor pick the depth from its metadata.
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QSeatLocationAttribute(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QSeatLocationAttribute(PathMetadata metadata, PathInits inits) {
		this(SeatLocationAttribute.class, metadata, inits);
	}

	public QSeatLocationAttribute(Class<? extends SeatLocationAttribute> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// With the root inits the seat location's own location path is also built here.
		this.seatLocation = inits.isInitialized("seatLocation") ? new QSeatLocation(forProperty("seatLocation"), inits.get("seatLocation")) : null;
	}

	public QSeatLocation seatLocation() {
		// When the inits skipped the field it is created now and cached, so repeated calls share
		// one path.
		if (seatLocation == null) {
			seatLocation = new QSeatLocation(forProperty("seatLocation"));
		}
		return seatLocation;
	}

}
