/*
 * Query path type for Consignee: string paths for customs id and email, a holiday flag, the id,
 * and nested address and name paths. Each constructor ends in the three-argument form, where the
 * init depth decides whether address and name exist at once. When they do not, address() and
 * name() create them on first call and keep them in the fields.
 */
package io.lanrara.commerce.order.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import io.lanrara.common.jpa.domain.embedded.QAddress;
import io.lanrara.common.jpa.domain.embedded.QName;

/**
 * QConsignee is a Querydsl query type for Consignee
 */
public class QConsignee extends EntityPathBase<Consignee> {

    private static final long serialVersionUID = 1603843117L;

    /**
     * DIRECT2 lets a root instance create address and name eagerly; nested instances get a depth
     * from the caller or from getFor.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QConsignee consignee = new QConsignee("consignee");

    protected QAddress address;

    public final StringPath customsIdNumber = createString("customsIdNumber");

    public final StringPath emailAddress = createString("emailAddress");

    public final BooleanPath holidayReceivable = createBoolean("holidayReceivable");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QName name;

    public QConsignee(String variable) {
        this(Consignee.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QConsignee(Path<? extends Consignee> path) {
        // Copies type and metadata from an existing path, so the new instance renders the same
        // alias or property chain.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QConsignee(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QConsignee(PathMetadata metadata, PathInits inits) {
        this(Consignee.class, metadata, inits);
    }

    public QConsignee(Class<? extends Consignee> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Unlike the entity references in QFulfillmentGroup, QAddress and QName receive no child
        // PathInits; the depth here only decides whether each one is built now.
        this.address = inits.isInitialized("address") ? new QAddress(forProperty("address")) : null;
        this.name = inits.isInitialized("name") ? new QName(forProperty("name")) : null;
    }

    /**
     * Falls back to lazy creation when the depth skipped address, and reuses the stored instance
     * on later calls.
     */
    public QAddress address() {
        if (address == null) {
            address = new QAddress(forProperty("address"));
        }
        return address;
    }

    /**
     * Same lazy pattern for name: built from the name property metadata on first use, then cached
     * in the field.
     */
    public QName name() {
        if (name == null) {
            name = new QName(forProperty("name"));
        }
        return name;
    }

}
