/*
 * Defines the fixed set of fulfillment-group status values as typed constants on EnumType, each
 * with an order number, key, display name, description and message key. Three of them, PROCESSING,
 * HAS_ERROR and ARCHIVED, carry PickingStatusType sub types. isPartial reports whether a status is
 * one of the two partial states.
 */
package io.lanrara.commerce.order.type;

import io.lanrara.common.enumeration.EnumType;

public class FulfillmentStatusType extends EnumType<FulfillmentStatusType> {

    public static final FulfillmentStatusType CREATED = new FulfillmentStatusType(10,
        "CREATED", "Created", "주문이 완료된 후 배송 그룹이 최초로 생성됨. 아직 어떤 배송 처리도 시작하지 않음.",
        "global.order.fulfillment.status.created"
    );
    public static final FulfillmentStatusType REQUESTED = new FulfillmentStatusType(20,
        "REQUESTED", "Requested", "주문이 완료된 후 배송 요청이 전송됨",
        "global.order.fulfillment.status.requested"
    );
    public static final FulfillmentStatusType APPROVED = new FulfillmentStatusType(30,
        "APPROVED", "Approved", "WMS에서 배송 요청이 정상 접수됨",
        "global.order.fulfillment.status.approved"
    );
    public static final FulfillmentStatusType REJECTED = new FulfillmentStatusType(40,
        "REJECTED", "Rejected", "WMS나 Warehouse 상태에 의해 배송 요청이 거절됨",
        "global.order.fulfillment.status.rejected"
    );
    /**
     * PROCESSING receives four picking sub types: ASSIGNED, PICKING, PICKED and LACKED. The field
     * holds whatever addSubTypes returns, and reading those PickingStatusType constants here
     * initializes that class first.
     */
    public static final FulfillmentStatusType PROCESSING = new FulfillmentStatusType(50,
        "PROCESSING", "Processing", "상품 준비중. 보통 이 단계에서는 취소가 불가능하다",
        "global.order.fulfillment.status.processing"
    ).addSubTypes(PickingStatusType.ASSIGNED, PickingStatusType.PICKING, PickingStatusType.PICKED,
        PickingStatusType.LACKED);
    public static final FulfillmentStatusType FULFILLED = new FulfillmentStatusType(60,
        "FULFILLED", "Fulfilled", "상품 발송 완료. 배송 상품이 상차된 상황이다.",
        "global.order.fulfillment.status.fulfilled"
    );
    /**
     * Order 80 is declared before FULFILLED_PARTIAL (70), so source order does not match the order
     * numbers. Anything ranking by order puts FULFILLED_PARTIAL between FULFILLED and DELIVERED.
     */
    public static final FulfillmentStatusType DELIVERED = new FulfillmentStatusType(80,
        "DELIVERED", "Delivered", "상품 발송 완료. 배송 상품이 상차된 상황이다.",
        "global.order.fulfillment.status.delivered"
    );
    public static final FulfillmentStatusType FULFILLED_PARTIAL = new FulfillmentStatusType(70,
        "FULFILLED_PARTIAL", "Partially fulfilled", "일부 상품 발송 중. 배송 대상 상품 중 일부가 상차된 상황이다.",
        "global.order.fulfillment.status.partially.fulfilled"
    );
    public static final FulfillmentStatusType DELIVERED_PARTIAL = new FulfillmentStatusType(90,
        "DELIVERED_PARTIAL", "Partially delivered", "일부 상품 발송 완료. 배송 상품 중 일부가 먼저 도착했다.",
        "global.order.fulfillment.status.partially.delivered"
    );
    public static final FulfillmentStatusType CANCELLED = new FulfillmentStatusType(100,
        "CANCELLED", "Cancelled", "고객에 의해 주문이 취소되었으며, 상품 발송이 취소된 상태이다.",
        "global.order.fulfillment.status.cancelled"
    );
    /**
     * HAS_ERROR and ARCHIVED each get the PickingStatusType constant of the same name as their
     * only sub type.
     */
    public static final FulfillmentStatusType HAS_ERROR = new FulfillmentStatusType(110,
        "HAS_ERROR", "Error", "에러가 발생해 관리자의 후속 처리가 필요한 경우",
        "global.order.fulfillment.status.has_error"
    ).addSubTypes(PickingStatusType.HAS_ERROR);
    public static final FulfillmentStatusType ARCHIVED = new FulfillmentStatusType(120,
        "ARCHIVED", "Archived", "에러 이후 관리자의 처리로 더 이상 유효하지 않은 FulfillmentGroup",
        "global.order.fulfillment.status.archived"
    ).addSubTypes(PickingStatusType.ARCHIVED);

    public FulfillmentStatusType(int order, String key, String value, String description, String messageKey) {
        super(order, key, value, description, messageKey);
    }

    /**
     * Compares getType() values rather than references, so any instance whose type matches one of
     * the two partial constants counts. For example, FULFILLED_PARTIAL gives true, while FULFILLED
     * gives false because its type differs.
     */
    public boolean isPartial() {
        return getType().equals(FULFILLED_PARTIAL.getType()) || getType().equals(DELIVERED_PARTIAL.getType());
    }

}
