/*
 * Defines the pickup states as shared constant instances of EnumType, with order values from 100
 * to 600 in steps of 100. Unlike the picking states, the message keys have no common prefix and
 * mostly equal the lowercase type code.
 */
package io.lanrara.commerce.order.type;

import io.lanrara.common.enumeration.EnumType;

public class PickupStatusType extends EnumType<PickupStatusType> {

    public final static PickupStatusType REQUESTED = new PickupStatusType(100, "REQUESTED", "requested", "픽업 주문 요청", "requested");
    public final static PickupStatusType PROCESSING = new PickupStatusType(200, "PROCESSING", "processing", "픽업 주문 처리 중", "processing");
    public final static PickupStatusType PICKABLE = new PickupStatusType(300, "PICKABLE", "pickable", "픽업 수령 가능", "pickable");
    public final static PickupStatusType RECEIVED = new PickupStatusType(400, "RECEIVED", "received", "픽업 수령 완료", "received");
    /**
     * The message key joins its words with a dot, while the type code uses an underscore.
     */
    public final static PickupStatusType NO_SHOW = new PickupStatusType(500, "NO_SHOW", "no show", "수령 안 함", "no.show");
    public final static PickupStatusType CANCELLED = new PickupStatusType(600, "CANCELLED", "cancelled", "픽업 취소", "cancelled");

    /**
     * Forwards all five arguments unchanged to EnumType.
     */
    public PickupStatusType(int order, String type, String friendlyType, String description, String messageKey) {
        super(order, type, friendlyType, description, messageKey);
    }
}
