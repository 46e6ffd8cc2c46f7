/*
 * Describes AdjustmentType as a QueryDSL bean path for type-safe query expressions. The enum-type
 * properties come from a QEnumType built on this same path, so they resolve under the same root.
 * Instances come from the shared static, a variable name, an existing path or metadata.
 */
package io.lanrara.common.jpa.domain.type;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.enumeration.QEnumType;

public class QAdjustmentType extends BeanPath<AdjustmentType> {

    private static final long serialVersionUID = -781759284L;

    /**
     * Default instance whose query variable is "adjustmentType".
     */
    public static final QAdjustmentType adjustmentType = new QAdjustmentType("adjustmentType");

    /**
     * Built with this as parent, so inherited paths nest here; it must precede the fields below,
     * whose initializers read it in declaration order.
     */
    public final QEnumType _super = new QEnumType(this);

    //inherited
    public final StringPath appropriateMessageKey = _super.appropriateMessageKey;

    //inherited
    public final StringPath description = _super.description;

    //inherited
    public final StringPath friendlyType = _super.friendlyType;

    //inherited
    public final StringPath messageKey = _super.messageKey;

    //inherited
    public final NumberPath<Integer> order = _super.order;

    //inherited
    public final StringPath prefix = _super.prefix;

    //inherited
    public final StringPath subTypeMapKey = _super.subTypeMapKey;

    //inherited
    public final MapPath<String, EnumType<?>, QEnumType> subTypes = _super.subTypes;

    //inherited
    public final StringPath translatedType = _super.translatedType;

    //inherited
    public final StringPath type = _super.type;

    public QAdjustmentType(String variable) {
        super(AdjustmentType.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Keeps the given path's own type and metadata rather than forcing AdjustmentType.class.
     */
    public QAdjustmentType(Path<? extends AdjustmentType> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Binds AdjustmentType to metadata supplied by a parent path.
     */
    @SuppressWarnings({"all", "rawtypes"})
    public QAdjustmentType(PathMetadata metadata) {
        super(AdjustmentType.class, metadata);
    }

}
