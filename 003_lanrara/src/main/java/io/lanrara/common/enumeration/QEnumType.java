/*
 * Describes EnumType's properties as Querydsl paths on a BeanPath rather than an entity path, so
 * it can be used where EnumType appears as a value inside another type. All fields are plain
 * scalar paths except subTypes, a map whose values are again QEnumType, which lets queries walk
 * nested subtypes. It has no references to initialise, so no PathInits are used.
 */
package io.lanrara.common.enumeration;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QEnumType is a Querydsl query type for EnumType
 */
@SuppressWarnings("all")
public class QEnumType extends BeanPath<EnumType<?>> {

    private static final long serialVersionUID = 1291958570L;

    public static final QEnumType enumType = new QEnumType("enumType");

    public final StringPath appropriateMessageKey = createString("appropriateMessageKey");

    public final StringPath description = createString("description");

    public final StringPath friendlyType = createString("friendlyType");

    public final StringPath messageKey = createString("messageKey");

    public final NumberPath<Integer> order = createNumber("order", Integer.class);

    public final StringPath prefix = createString("prefix");

    public final StringPath subTypeMapKey = createString("subTypeMapKey");

    @SuppressWarnings("unchecked")
    public final MapPath<String, EnumType<?>, QEnumType> subTypes = this.<String, EnumType<?>, QEnumType>createMap("subTypes", String.class, EnumType.class, QEnumType.class);

    public final StringPath translatedType = createString("translatedType");

    public final StringPath type = createString("type");

    public QEnumType(String variable) {
        // The raw Class cast is needed because EnumType.class cannot be typed as
        // Class<EnumType<?>>.
        super((Class) EnumType.class, PathMetadataFactory.forVariable(variable));
    }

    @SuppressWarnings("all")
    public QEnumType(Path<? extends EnumType> path) {
        super((Class) path.getType(), path.getMetadata());
    }

    public QEnumType(PathMetadata metadata) {
        super((Class) EnumType.class, metadata);
    }

}
