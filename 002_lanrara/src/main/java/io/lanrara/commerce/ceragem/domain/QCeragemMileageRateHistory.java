/*
 * Querydsl metamodel for CeragemMileageRateHistory that mirrors the entity field for field.
 * Because the entity stores nearly everything as text, every path here except id and mileageId is
 * a StringPath, so filters and ordering on dates, amounts and rates work on strings. Queries start
 * from the static instance or from another alias built with a constructor.
 */
package io.lanrara.commerce.ceragem.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QCeragemMileageRateHistory is a Querydsl query type for CeragemMileageRateHistory
 */
public class QCeragemMileageRateHistory extends EntityPathBase<CeragemMileageRateHistory> {

    /**
     * Fixed serialization id for this serializable path type.
     */
    private static final long serialVersionUID = -1952088730L;

    /**
     * Default alias used by most queries on the rate history.
     */
    public static final QCeragemMileageRateHistory ceragemMileageRateHistory = new QCeragemMileageRateHistory("ceragemMileageRateHistory");

    /**
     * A StringPath, so numeric operators such as sum are not available on amount.
     */
    public final StringPath amount = createString("amount");

    public final StringPath ap = createString("ap");

    public final StringPath cancelledAt = createString("cancelledAt");

    public final StringPath fee = createString("fee");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * 정산 마일리지 ID
     */
    public final NumberPath<Long> mileageId = createNumber("mileageId", Long.class);

    public final StringPath orderNumber = createString("orderNumber");

    public final StringPath pin = createString("pin");

    public final StringPath pinStatus = createString("pinStatus");

    public final StringPath productName = createString("productName");

    /**
     * Ordering and range checks on this path compare text character by character, not by time.
     */
    public final StringPath purchasedAt = createString("purchasedAt");

    /**
     * Text rate; comparing with gt follows string order, not numeric order.
     */
    public final StringPath rate = createString("rate");

    public final StringPath sequence = createString("sequence");

    public final StringPath transactionNumber = createString("transactionNumber");

    /**
     * 비고 업로드 시점에 예외 상황이 있다면 추후 검토할 수 있는 정보를 기록한다.
     */
    public final StringPath uploadDescription = createString("uploadDescription");

    /**
     * Like the other date columns it is text, with the same string ordering.
     */
    public final StringPath usedAt = createString("usedAt");

    /**
     * Root path with the given alias.
     */
    public QCeragemMileageRateHistory(String variable) {
        super(CeragemMileageRateHistory.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses an existing path's type and metadata.
     */
    public QCeragemMileageRateHistory(Path<? extends CeragemMileageRateHistory> path) {
        super(path.getType(), path.getMetadata());
    }

    public QCeragemMileageRateHistory(PathMetadata metadata) {
        super(CeragemMileageRateHistory.class, metadata);
    }

}
