/*
 * Describes DynamicPriceModifier's properties as Querydsl paths: a numeric id, a map of
 * DynamicPriceModifierRuleXref values keyed by String, and two references, adjustment and
 * dynamicPrice. The references sit in protected fields. The three-argument constructor fills them
 * when the PathInits name them; otherwise their getters create them on first use. Every other
 * constructor delegates to the three-argument one.
 */
package io.lanrara.commerce.promotion.price;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import io.lanrara.common.jpa.domain.embedded.QAdjustment;

/**
 * QDynamicPriceModifier is a Querydsl query type for DynamicPriceModifier
 */
public class QDynamicPriceModifier extends EntityPathBase<DynamicPriceModifier> {

    private static final long serialVersionUID = 1251934793L;

    /**
     * Limits eager building to two levels. This also bounds the loop between this type and
     * QDynamicPriceModifierRuleXref, whose dynamicPriceModifier points back here.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QDynamicPriceModifier dynamicPriceModifier = new QDynamicPriceModifier("dynamicPriceModifier");

    protected QAdjustment adjustment;

    protected QDynamicPrice dynamicPrice;

    /**
     * Each value reached through this map is described by a QDynamicPriceModifierRuleXref, so its
     * own paths, including dynamicPriceModifier, can be used in a query.
     */
    public final MapPath<String, DynamicPriceModifierRuleXref, QDynamicPriceModifierRuleXref> dynamicPriceModifierRuleXrefs = this.<String, DynamicPriceModifierRuleXref, QDynamicPriceModifierRuleXref>createMap("dynamicPriceModifierRuleXrefs", String.class, DynamicPriceModifierRuleXref.class, QDynamicPriceModifierRuleXref.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QDynamicPriceModifier(String variable) {
        this(DynamicPriceModifier.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDynamicPriceModifier(Path<? extends DynamicPriceModifier> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDynamicPriceModifier(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDynamicPriceModifier(PathMetadata metadata, PathInits inits) {
        this(DynamicPriceModifier.class, metadata, inits);
    }

    public QDynamicPriceModifier(Class<? extends DynamicPriceModifier> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Each reference is decided on its own from the same inits; with DIRECT2 at the root, both
        // are created here.
        this.adjustment = inits.isInitialized("adjustment") ? new QAdjustment(forProperty("adjustment")) : null;
        this.dynamicPrice = inits.isInitialized("dynamicPrice") ? new QDynamicPrice(forProperty("dynamicPrice")) : null;
    }

    public QAdjustment adjustment() {
        if (adjustment == null) {
            adjustment = new QAdjustment(forProperty("adjustment"));
        }
        return adjustment;
    }

    /**
     * Caches the instance so repeated calls share one path object.
     */
    public QDynamicPrice dynamicPrice() {
        if (dynamicPrice == null) {
            dynamicPrice = new QDynamicPrice(forProperty("dynamicPrice"));
        }
        return dynamicPrice;
    }

}
