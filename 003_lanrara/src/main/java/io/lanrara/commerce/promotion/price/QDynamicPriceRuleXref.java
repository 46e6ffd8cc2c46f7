/*
 * Describes DynamicPriceRuleXref's id and its dynamicPrice reference as Querydsl paths. The
 * reference is held in a protected field. The three-argument constructor, to which every other
 * constructor delegates, sets it when the PathInits name it; otherwise dynamicPrice() creates it
 * lazily.
 */
package io.lanrara.commerce.promotion.price;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QDynamicPriceRuleXref is a Querydsl query type for DynamicPriceRuleXref
 */
public class QDynamicPriceRuleXref extends EntityPathBase<DynamicPriceRuleXref> {

    private static final long serialVersionUID = -1663929943L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Root variable named "dynamicPriceRuleXref"; with DIRECT2, its dynamicPrice path exists as
     * soon as the class loads.
     */
    public static final QDynamicPriceRuleXref dynamicPriceRuleXref = new QDynamicPriceRuleXref("dynamicPriceRuleXref");

    protected QDynamicPrice dynamicPrice;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QDynamicPriceRuleXref(String variable) {
        this(DynamicPriceRuleXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDynamicPriceRuleXref(Path<? extends DynamicPriceRuleXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDynamicPriceRuleXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDynamicPriceRuleXref(PathMetadata metadata, PathInits inits) {
        this(DynamicPriceRuleXref.class, metadata, inits);
    }

    public QDynamicPriceRuleXref(Class<? extends DynamicPriceRuleXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // QDynamicPrice gets no inits argument because it has no references of its own to
        // initialise.
        this.dynamicPrice = inits.isInitialized("dynamicPrice") ? new QDynamicPrice(forProperty("dynamicPrice")) : null;
    }

    /**
     * Creates and caches the path on first call when the constructor left it null, so callers can
     * always go through the getter.
     */
    public QDynamicPrice dynamicPrice() {
        if (dynamicPrice == null) {
            dynamicPrice = new QDynamicPrice(forProperty("dynamicPrice"));
        }
        return dynamicPrice;
    }

}
