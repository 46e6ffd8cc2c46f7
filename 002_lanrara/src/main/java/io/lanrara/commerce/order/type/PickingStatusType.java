/*
 * Defines the picking states as shared constant instances of EnumType, each built from an order
 * value, a type code, a display name, a description and a message key. The constructor passes all
 * five arguments straight to the superclass, so the constants here only supply values.
 */
package io.lanrara.commerce.order.type;

import io.lanrara.common.enumeration.EnumType;

public class PickingStatusType extends EnumType<PickingStatusType> {

    public final static PickingStatusType NONE = new PickingStatusType(10, "NONE", "None", "아직 배정되지 않음", "global.type.picking.status.type.none");
    public final static PickingStatusType ASSIGNED = new PickingStatusType(20, "ASSIGNED", "Assigned", "", "global.type.picking.status.type.");
    public final static PickingStatusType PICKING = new PickingStatusType(30, "PICKING", "Picking", "픽업 진행 중", "global.type.picking.status.type.picking");
    public final static PickingStatusType PICKED = new PickingStatusType(40, "PICKED", "Picked", "픽업 완료", "global.type.picking.status.type.picked");
    public final static PickingStatusType LACKED = new PickingStatusType(50, "LACKED", "Lacked", "결품 발생","global.type.picking.status.type.lacked");
    public final static PickingStatusType HAS_ERROR = new PickingStatusType(60, "HAS_ERROR", "Error", "에러", "global.type.picking.status.type.has.error");

    /**
     * Uses Integer.MAX_VALUE as its order, so it is greater than every other order value here,
     * which run from 10 to 60 in steps of ten.
     */
    public final static PickingStatusType ARCHIVED = new PickingStatusType(Integer.MAX_VALUE, "ARCHIVED", "Archived", "삭제됨","global.type.picking.status.type.archived");

    /**
     * Because this is public, code outside the class can create instances beyond the constants
     * declared above.
     */
    public PickingStatusType(int order, String type, String friendlyType, String description, String messageKey) {
        super(order, type, friendlyType, description, messageKey);
    }
}
