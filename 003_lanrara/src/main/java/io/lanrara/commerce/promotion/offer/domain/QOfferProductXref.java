/*
 * Exposes the OfferProductXref entity as query paths: an id, a product id and a back path to its
 * offer. Instances appear as elements of the offerProductXrefs set in QOffer, with DIRECT2 inits.
 * The offer path is built in the constructor when the inits allow it, or later by offer().
 */
package io.lanrara.commerce.promotion.offer.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

public class QOfferProductXref extends EntityPathBase<OfferProductXref> {

    private static final long serialVersionUID = -985785117L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared default alias; queries that need this entity under two names must build a second
     * instance with a different variable.
     */
    public static final QOfferProductXref offerProductXref = new QOfferProductXref("offerProductXref");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QOffer offer;

    /**
     * Plain numeric path, so a product is matched by comparing ids with eq or in rather than by
     * joining a product entity path.
     */
    public final NumberPath<Long> productId = createNumber("productId", Long.class);

    public QOfferProductXref(String variable) {
        this(OfferProductXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOfferProductXref(Path<? extends OfferProductXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOfferProductXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOfferProductXref(PathMetadata metadata, PathInits inits) {
        this(OfferProductXref.class, metadata, inits);
    }

    public QOfferProductXref(Class<? extends OfferProductXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.offer = inits.isInitialized("offer") ? new QOffer(forProperty("offer"), inits.get("offer")) : null;
    }

    /**
     * Returns the cached offer path, creating it from the offer property of this path on the first
     * call if the constructor left it null.
     */
    public QOffer offer() {
        if (offer == null) {
            offer = new QOffer(forProperty("offer"));
        }
        return offer;
    }

}
