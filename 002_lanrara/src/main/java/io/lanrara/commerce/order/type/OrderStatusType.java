/*
 * Defines order status constants on EnumType, each with two flags: normallyFinalized and
 * shouldCheckAvailability. getNormallyFinalizedTypes fills a static list of type keys whose first
 * flag is set, once and on first use. Later calls return that same static list.
 */
package io.lanrara.commerce.order.type;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.util.EnumTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OrderStatusType extends EnumType<OrderStatusType> {

    /**
     * Declared before the constants, so it is already initialized when they are created. It stays
     * empty until getNormallyFinalizedTypes first runs.
     */
    private static final List<String> NORMALLY_FINALIZED_TYPES = new ArrayList<>();
    public static final OrderStatusType SUBMITTED = new OrderStatusType(1,
        "SUBMITTED", "Submitted", "주문 완료",
        "global.type.order.status.type.submitted", true, true
    );
    public static final OrderStatusType CANCELLED = new OrderStatusType(2,
        "CANCELLED", "Cancelled", "취소됨",
        "global.type.order.status.type.cancelled", true
    );
    public static final OrderStatusType IN_PROCESS = new OrderStatusType(4,
        "IN_PROCESS", "In Process", "주문서",
        "global.type.order.status.type.in.process", false, true
    );
    public static final OrderStatusType EXCHANGE_READY = new OrderStatusType(7,
        "EXCHANGE_READY", "Exchange Ready", "교환 대기",
        "global.type.order.status.type.exchange.ready", false, true
    );
    public static final OrderStatusType CSR_HOLD = new OrderStatusType(100,
        "CSR_HOLD", "CSR hold", "고객 상담 처리중",
        "global.type.order.status.type.csr.required", false
    );
    public static final OrderStatusType TEMPORARY = new OrderStatusType(200,
        "TEMPORARY", "Temporary", "Claim 처리 중 가격 계산을 위해 복제된 Temporary Order",
        "global.type.order.status.type.temporary", false
    );
    /**
     * Integer.MAX_VALUE puts ARCHIVED above every other order number here.
     */
    public static final OrderStatusType ARCHIVED = new OrderStatusType(Integer.MAX_VALUE,
        "ARCHIVED", "Archived", "삭제된 주문 - 오류나 기타 여러 사유로 삭제된 주문",
        "global.type.order.status.type.archived", false
    );

    private boolean normallyFinalized;
    private boolean shouldCheckAvailability;

    /**
     * This six-argument form leaves shouldCheckAvailability false, as it is for CANCELLED,
     * CSR_HOLD, TEMPORARY and ARCHIVED.
     */
    public OrderStatusType(int order, String type, String friendlyType, String description, String messageKey,
        boolean normallyFinalized) {
        super(order, type, friendlyType, description, messageKey);
        this.normallyFinalized = normallyFinalized;
    }

    public OrderStatusType(int order, String type, String friendlyType, String description, String messageKey,
        boolean normallyFinalized, boolean shouldCheckAvailability) {
        super(order, type, friendlyType, description, messageKey);
        this.normallyFinalized = normallyFinalized;
        this.shouldCheckAvailability = shouldCheckAvailability;
    }

    /**
     * Synchronized so the list is filled only once; later calls see a non-empty list and return it
     * immediately. Of the constants shown, only SUBMITTED and CANCELLED set the flag, so the list
     * holds their type keys if EnumTypeUtil returns them. If no type qualifies, the list stays
     * empty and every call rescans. Callers receive the shared list itself, so any change they
     * make shows up in later results.
     */
    public static synchronized List<String> getNormallyFinalizedTypes() {
        if (CollectionUtils.isNotEmpty(NORMALLY_FINALIZED_TYPES)) {
            return NORMALLY_FINALIZED_TYPES;
        }
        final List<OrderStatusType> types = EnumTypeUtil.getExplicitEnumTypes(OrderStatusType.class);
        for (final OrderStatusType type : types) {
            if (type.isNormallyFinalized()) {
                NORMALLY_FINALIZED_TYPES.add(type.getType());
            }
        }
        return NORMALLY_FINALIZED_TYPES;
    }

    public boolean isNormallyFinalized() {
        return normallyFinalized;
    }

    public boolean isShouldCheckAvailability() {
        return shouldCheckAvailability;
    }

}
