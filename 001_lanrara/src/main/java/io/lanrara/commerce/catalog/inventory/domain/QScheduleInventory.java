/*
 * Describes ScheduleInventory for type-safe Querydsl queries: id is a numeric path, timeTables a
 * list path, and the seat location and SKU are entity paths. Every constructor ends in the
 * three-argument one. That constructor builds the to-one paths at once only when the PathInits
 * allow it; otherwise seatLocation() and sku() build and cache them on first call.
 */
package io.lanrara.commerce.catalog.inventory.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import io.lanrara.commerce.catalog.product.domain.QSku;

/**
 * QScheduleInventory is a Querydsl query type for ScheduleInventory
 */
@SuppressWarnings({"unchecked", "rawtypes", "all"})
public class QScheduleInventory extends EntityPathBase<ScheduleInventory> {

	private static final long serialVersionUID = 270129978L;

	// Root initialization depth, reaching to-one paths two levels down, so
	// scheduleInventory.seatLocation().location() is built with the root.
	private static final PathInits INITS = PathInits.DIRECT2;

	// Shared root whose variable name is the default alias; a second alias, as for a self-join,
	// needs its own new QScheduleInventory("other").
	public static final QScheduleInventory scheduleInventory = new QScheduleInventory("scheduleInventory");

	public final NumberPath<Long> id = createNumber("id", Long.class);

	protected QSeatLocation seatLocation;

	protected QSku sku;

	public final ListPath<TimeTable, QTimeTable> timeTables = this.<TimeTable, QTimeTable>createList("timeTables", TimeTable.class, QTimeTable.class, PathInits.DIRECT2);

	public QScheduleInventory(String variable) {
		this(ScheduleInventory.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QScheduleInventory(Path<? extends ScheduleInventory> path) {
		// Keeps the given path's runtime type, so a subtype stays a subtype, and lets
		// PathInits.getFor choose the depth from the metadata.
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QScheduleInventory(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QScheduleInventory(PathMetadata metadata, PathInits inits) {
		this(ScheduleInventory.class, metadata, inits);
	}

	public QScheduleInventory(Class<? extends ScheduleInventory> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// Left null when the inits leave the property out; the accessors below then fill the field
		// in.
		this.seatLocation = inits.isInitialized("seatLocation") ? new QSeatLocation(forProperty("seatLocation"), inits.get("seatLocation")) : null;
		this.sku = inits.isInitialized("sku") ? new QSku(forProperty("sku"), inits.get("sku")) : null;
	}

	public QSeatLocation seatLocation() {
		// Fallback builds the path with default inits and caches it, so later calls return the
		// same instance.
		if (seatLocation == null) {
			seatLocation = new QSeatLocation(forProperty("seatLocation"));
		}
		return seatLocation;
	}

	public QSku sku() {
		if (sku == null) {
			sku = new QSku(forProperty("sku"));
		}
		return sku;
	}

}
