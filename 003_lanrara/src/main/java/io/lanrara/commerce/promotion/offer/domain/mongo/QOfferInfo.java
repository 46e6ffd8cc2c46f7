/*
 * Describes OfferInfo's properties as typed Querydsl paths, so queries can filter and sort on them
 * with checked types. Scalar properties are fixed public fields. The adjustmentType reference is a
 * QAdjustmentType held in a protected field: the constructor builds it when the PathInits allow
 * it, and otherwise adjustmentType() builds it on first call. Every constructor funnels into the
 * three-argument one.
 */
package io.lanrara.commerce.promotion.offer.domain.mongo;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import io.lanrara.common.jpa.domain.type.QAdjustmentType;

import java.math.BigDecimal;

/**
 * QOfferInfo is a Querydsl query type for OfferInfo
 */
public class QOfferInfo extends EntityPathBase<OfferInfo> {

    private static final long serialVersionUID = -1190781989L;

    /**
     * For a root variable, references up to two levels deep are built eagerly; deeper ones wait
     * for their getter.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root variable for queries, built with the name "offerInfo"; through INITS its
     * adjustmentType is created at once.
     */
    public static final QOfferInfo offerInfo = new QOfferInfo("offerInfo");

    protected QAdjustmentType adjustmentType;

    public final NumberPath<BigDecimal> adjustmentValue = createNumber("adjustmentValue", BigDecimal.class);

    public final BooleanPath applyToSalePrice = createBoolean("applyToSalePrice");

    public final BooleanPath fromRetailPrice = createBoolean("fromRetailPrice");

    public final StringPath id = createString("id");

    public final NumberPath<Long> offerId = createNumber("offerId", Long.class);

    public final StringPath offerType = createString("offerType");

    public final StringPath rule = createString("rule");

    public QOfferInfo(String variable) {
        this(OfferInfo.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOfferInfo(Path<? extends OfferInfo> path) {
        // For a nested path, PathInits.getFor gives a shallower setting than INITS, so fewer
        // references are created up front.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOfferInfo(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOfferInfo(PathMetadata metadata, PathInits inits) {
        this(OfferInfo.class, metadata, inits);
    }

    public QOfferInfo(Class<? extends OfferInfo> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Null here is normal, not an error: adjustmentType() fills it in on first call.
        this.adjustmentType = inits.isInitialized("adjustmentType") ? new QAdjustmentType(forProperty("adjustmentType")) : null;
    }

    /**
     * Returns the same instance on every call after the first, whichever way it was created.
     */
    public QAdjustmentType adjustmentType() {
        if (adjustmentType == null) {
            adjustmentType = new QAdjustmentType(forProperty("adjustmentType"));
        }
        return adjustmentType;
    }

}
