/*
 * Exposes the Offer entity as typed query paths, so queries can filter, sort and join on its
 * flags, money minimums, enum types, codes, products, tiers and rule cross-references without
 * writing property names as strings. Every constructor leads into the one taking a type, metadata
 * and inits. That constructor decides whether the embedded adjustment path is built at once, and
 * adjustment() builds it later otherwise. The related element and map value paths in this package
 * each lead back here through their own offer path.
 */
package io.lanrara.commerce.promotion.offer.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;

import io.lanrara.commerce.promotion.offer.type.OfferCombineType;
import io.lanrara.commerce.promotion.offer.type.OfferType;
import io.lanrara.commerce.promotion.offer.type.OrderItemOfferType;
import io.lanrara.common.jpa.domain.embedded.QAdjustment;
import io.lanrara.common.money.Money;

public class QOffer extends EntityPathBase<Offer> {

    private static final long serialVersionUID = -199983289L;

    /**
     * DIRECT2 gives root instances two levels of child paths built at once; the other constructors
     * derive their inits from it through PathInits.getFor.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default alias named offer. Using this one instance twice in a query means one alias, so a
     * self-join needs a second QOffer built with another variable name.
     */
    public static final QOffer offer = new QOffer("offer");

    /**
     * Stays null when the inits leave adjustment out, so read it through adjustment() rather than
     * through the field.
     */
    protected QAdjustment adjustment;

    public final BooleanPath applyTargetQuantity = createBoolean("applyTargetQuantity");

    public final BooleanPath downloadable = createBoolean("downloadable");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * Money can back a comparable path only because createComparable requires a Comparable type,
     * which lets queries use gt, loe and similar checks against these minimum totals.
     */
    public final ComparablePath<Money> minOrderTotal = createComparable("minOrderTotal", Money.class);

    public final ComparablePath<Money> minQualifyingItemsTotal = createComparable("minQualifyingItemsTotal", Money.class);

    public final ComparablePath<Money> minTargetItemsTotal = createComparable("minTargetItemsTotal", Money.class);

    /**
     * Element paths reached through any() on this set are built with DIRECT2, so each QOfferCode
     * element builds its own back path to an offer.
     */
    public final SetPath<OfferCode, QOfferCode> offerCodes = this.<OfferCode, QOfferCode>createSet("offerCodes", OfferCode.class, QOfferCode.class, PathInits.DIRECT2);

    public final ComparablePath<OfferCombineType> offerCombineType = createComparable("offerCombineType", OfferCombineType.class);

    /**
     * String-keyed map path: get(key) yields a QOfferFulfillmentGroupRuleXref value path whose
     * offer() leads back to an Offer; the three other rule maps work the same way.
     */
    public final MapPath<String, OfferFulfillmentGroupRuleXref, QOfferFulfillmentGroupRuleXref> offerFulfillmentGroupRuleXrefs = this.<String, OfferFulfillmentGroupRuleXref, QOfferFulfillmentGroupRuleXref>createMap("offerFulfillmentGroupRuleXrefs", String.class, OfferFulfillmentGroupRuleXref.class, QOfferFulfillmentGroupRuleXref.class);

    public final MapPath<String, OfferOrderRuleXref, QOfferOrderRuleXref> offerOrderRuleXrefs = this.<String, OfferOrderRuleXref, QOfferOrderRuleXref>createMap("offerOrderRuleXrefs", String.class, OfferOrderRuleXref.class, QOfferOrderRuleXref.class);

    public final SetPath<OfferProductXref, QOfferProductXref> offerProductXrefs = this.<OfferProductXref, QOfferProductXref>createSet("offerProductXrefs", OfferProductXref.class, QOfferProductXref.class, PathInits.DIRECT2);

    public final ComparablePath<OfferType> offerType = createComparable("offerType", OfferType.class);

    public final ComparablePath<OrderItemOfferType> orderItemOfferType = createComparable("orderItemOfferType", OrderItemOfferType.class);

    public final MapPath<String, OrderItemQualifyingRuleXref, QOrderItemQualifyingRuleXref> orderItemQualifyingRuleXrefs = this.<String, OrderItemQualifyingRuleXref, QOrderItemQualifyingRuleXref>createMap("orderItemQualifyingRuleXrefs", String.class, OrderItemQualifyingRuleXref.class, QOrderItemQualifyingRuleXref.class);

    public final MapPath<String, OrderItemTargetRuleXref, QOrderItemTargetRuleXref> orderItemTargetRuleXrefs = this.<String, OrderItemTargetRuleXref, QOrderItemTargetRuleXref>createMap("orderItemTargetRuleXrefs", String.class, OrderItemTargetRuleXref.class, QOrderItemTargetRuleXref.class);

    public final BooleanPath reusable = createBoolean("reusable");

    public final SetPath<TieredOffer, QTieredOffer> tieredOffers = this.<TieredOffer, QTieredOffer>createSet("tieredOffers", TieredOffer.class, QTieredOffer.class, PathInits.DIRECT2);

    public QOffer(String variable) {
        this(Offer.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOffer(Path<? extends Offer> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOffer(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOffer(PathMetadata metadata, PathInits inits) {
        this(Offer.class, metadata, inits);
    }

    public QOffer(Class<? extends Offer> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The adjustment path is built ahead of time only here; from a root using DIRECT2,
        // isInitialized succeeds and the path exists right away.
        this.adjustment = inits.isInitialized("adjustment") ? new QAdjustment(forProperty("adjustment")) : null;
    }

    /**
     * Builds the path on the first call when the constructor skipped it, then returns that same
     * object on every later call.
     */
    public QAdjustment adjustment() {
        if (adjustment == null) {
            adjustment = new QAdjustment(forProperty("adjustment"));
        }
        return adjustment;
    }

}
