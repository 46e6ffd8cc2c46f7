/*
 * Querydsl path type for the CeragemProduct entity. Queries read its count, id and locationId
 * through typed number paths instead of property-name strings. They start from the shared static
 * instance, or from a new one built with another variable name.
 */
package io.lanrara.commerce.catalog.location.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * QCeragemProduct is a Querydsl query type for CeragemProduct
 */
public class QCeragemProduct extends EntityPathBase<CeragemProduct> {

    private static final long serialVersionUID = 1357207384L;

    /**
     * Its variable name is ceragemProduct, so a query that uses the entity twice needs a second
     * instance with a different name.
     */
    public static final QCeragemProduct ceragemProduct = new QCeragemProduct("ceragemProduct");

    public final NumberPath<Integer> count = createNumber("count", Integer.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final NumberPath<Long> locationId = createNumber("locationId", Long.class);

    public QCeragemProduct(String variable) {
        super(CeragemProduct.class, PathMetadataFactory.forVariable(variable));
    }

    public QCeragemProduct(Path<? extends CeragemProduct> path) {
        super(path.getType(), path.getMetadata());
    }

    public QCeragemProduct(PathMetadata metadata) {
        super(CeragemProduct.class, metadata);
    }

}
