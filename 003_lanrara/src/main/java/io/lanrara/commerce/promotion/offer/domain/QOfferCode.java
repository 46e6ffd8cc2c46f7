/*
 * Exposes the OfferCode entity as typed query paths: its id, its code string and a join path to
 * the owning offer. The constructors lead into the one that decides whether the offer path is
 * built at once, and offer() builds it on demand otherwise.
 */
package io.lanrara.commerce.promotion.offer.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QOfferCode extends EntityPathBase<OfferCode> {

    private static final long serialVersionUID = -876239404L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Named offerCode1 because the instance field offerCode already holds the code string path,
     * and Java forbids two fields with one name.
     */
    public static final QOfferCode offerCode1 = new QOfferCode("offerCode1");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QOffer offer;

    public final StringPath offerCode = createString("offerCode");

    public QOfferCode(String variable) {
        this(OfferCode.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOfferCode(Path<? extends OfferCode> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOfferCode(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOfferCode(PathMetadata metadata, PathInits inits) {
        this(OfferCode.class, metadata, inits);
    }

    public QOfferCode(Class<? extends OfferCode> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // inits.get passes the remaining depth to QOffer, so from a DIRECT2 root the nested offer
        // gets one level and can build its adjustment path at once.
        this.offer = inits.isInitialized("offer") ? new QOffer(forProperty("offer"), inits.get("offer")) : null;
    }

    public QOffer offer() {
        if (offer == null) {
            offer = new QOffer(forProperty("offer"));
        }
        return offer;
    }

}
