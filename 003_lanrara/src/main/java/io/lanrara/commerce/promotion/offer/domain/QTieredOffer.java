/*
 * Exposes the TieredOffer entity as query paths: id, minimum quantity, an embedded adjustment and
 * a back path to its offer. The main constructor can build both child paths at once, and the inits
 * decide each one separately. Each of the two accessors builds its path on the first call if
 * construction skipped it. Instances appear as elements of the tieredOffers set in QOffer.
 */
package io.lanrara.commerce.promotion.offer.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import io.lanrara.common.jpa.domain.embedded.QAdjustment;

public class QTieredOffer extends EntityPathBase<TieredOffer> {

    private static final long serialVersionUID = -280027770L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default alias for queries rooted at this entity; distinct variables are needed to use it
     * twice.
     */
    public static final QTieredOffer tieredOffer = new QTieredOffer("tieredOffer");

    protected QAdjustment adjustment;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * Integer path compared with Integer operands; SQL treats a null stored value as not matching
     * any comparison.
     */
    public final NumberPath<Integer> minQuantity = createNumber("minQuantity", Integer.class);

    protected QOffer offer;

    public QTieredOffer(String variable) {
        this(TieredOffer.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QTieredOffer(Path<? extends TieredOffer> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QTieredOffer(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QTieredOffer(PathMetadata metadata, PathInits inits) {
        this(TieredOffer.class, metadata, inits);
    }

    public QTieredOffer(Class<? extends TieredOffer> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The adjustment path takes only metadata, with no nested inits, while the offer path
        // receives inits.get, so its own children get one level less depth.
        this.adjustment = inits.isInitialized("adjustment") ? new QAdjustment(forProperty("adjustment")) : null;
        this.offer = inits.isInitialized("offer") ? new QOffer(forProperty("offer"), inits.get("offer")) : null;
    }

    /**
     * Lazily creates the adjustment path when the inits skipped it, and caches it for later calls.
     */
    public QAdjustment adjustment() {
        if (adjustment == null) {
            adjustment = new QAdjustment(forProperty("adjustment"));
        }
        return adjustment;
    }

    /**
     * Same lazy pattern for the offer path, so callers never receive null from this accessor.
     */
    public QOffer offer() {
        if (offer == null) {
            offer = new QOffer(forProperty("offer"));
        }
        return offer;
    }

}
