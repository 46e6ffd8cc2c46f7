/*
 * Describes DynamicPriceModifierRuleXref's id and its dynamicPriceModifier reference as Querydsl
 * paths. The modifier is built with the child PathInits taken from this type's inits, so the
 * initialisation depth carries on into QDynamicPriceModifier's own references. All constructors
 * end in the three-argument one. dynamicPriceModifier() covers the case where the inits skipped
 * the reference.
 */
package io.lanrara.commerce.promotion.price;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QDynamicPriceModifierRuleXref is a Querydsl query type for DynamicPriceModifierRuleXref
 */
public class QDynamicPriceModifierRuleXref extends EntityPathBase<DynamicPriceModifierRuleXref> {

    private static final long serialVersionUID = 1029603232L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QDynamicPriceModifierRuleXref dynamicPriceModifierRuleXref = new QDynamicPriceModifierRuleXref("dynamicPriceModifierRuleXref");

    protected QDynamicPriceModifier dynamicPriceModifier;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QDynamicPriceModifierRuleXref(String variable) {
        this(DynamicPriceModifierRuleXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDynamicPriceModifierRuleXref(Path<? extends DynamicPriceModifierRuleXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDynamicPriceModifierRuleXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDynamicPriceModifierRuleXref(PathMetadata metadata, PathInits inits) {
        this(DynamicPriceModifierRuleXref.class, metadata, inits);
    }

    public QDynamicPriceModifierRuleXref(Class<? extends DynamicPriceModifierRuleXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // inits.get passes the remaining depth down: at a root with DIRECT2 one level is left, so
        // the modifier's adjustment and dynamicPrice are created too.
        this.dynamicPriceModifier = inits.isInitialized("dynamicPriceModifier") ? new QDynamicPriceModifier(forProperty("dynamicPriceModifier"), inits.get("dynamicPriceModifier")) : null;
    }

    public QDynamicPriceModifier dynamicPriceModifier() {
        if (dynamicPriceModifier == null) {
            // Built from metadata alone, so PathInits.getFor decides the nested depth here instead
            // of this type's inits.
            dynamicPriceModifier = new QDynamicPriceModifier(forProperty("dynamicPriceModifier"));
        }
        return dynamicPriceModifier;
    }

}
