/*
 * Typed query paths over InventoryHistory. The shared static instance, or a new one, is the root
 * of an expression, and each public field stands for one property of the entity. This lets
 * predicates such as inventoryId.eq(id) or changedQuantity.gt(0) be written without property
 * strings. The class holds no associations, so it needs no init settings, and every path exists as
 * soon as the object does.
 */
package io.lanrara.commerce.catalog.inventory.domain.mongo;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

public class QInventoryHistory extends EntityPathBase<InventoryHistory> {

    private static final long serialVersionUID = -1008962627L;

    /**
     * Default root reused by queries; its variable name becomes the alias in the expressions built
     * from it.
     */
    public static final QInventoryHistory inventoryHistory = new QInventoryHistory("inventoryHistory");

    public final NumberPath<Integer> changedQuantity = createNumber("changedQuantity", Integer.class);

    public final StringPath id = createString("id");

    public final NumberPath<Long> inventoryId = createNumber("inventoryId", Long.class);

    public final StringPath inventoryManageType = createString("inventoryManageType");

    public final NumberPath<Integer> previousQuantity = createNumber("previousQuantity", Integer.class);

    public final NumberPath<Integer> requestedQuantity = createNumber("requestedQuantity", Integer.class);

    public final NumberPath<Long> requester = createNumber("requester", Long.class);

    /**
     * Builds a fresh root with its own alias, for when one query needs two separate history
     * aliases.
     */
    public QInventoryHistory(String variable) {
        super(InventoryHistory.class, PathMetadataFactory.forVariable(variable));
    }

    public QInventoryHistory(Path<? extends InventoryHistory> path) {
        super(path.getType(), path.getMetadata());
    }

    public QInventoryHistory(PathMetadata metadata) {
        super(InventoryHistory.class, metadata);
    }

}
