/*
 * Lists three order hiding levels as EnumType constants: NONE, SELF and ALL, ordered 10, 20 and
 * 30. The class adds no behavior beyond passing each constant's order, key, display name,
 * description and message key to EnumType.
 */
package io.lanrara.commerce.order.type;

import io.lanrara.common.enumeration.EnumType;

public class OrderHiddenType extends EnumType<OrderHiddenType> {

    public static final OrderHiddenType NONE = new OrderHiddenType(10,
        "NONE", "None", "숨김 처리 안 함",
        "global.type.order.hidden.type.none"
    );
    public static final OrderHiddenType SELF = new OrderHiddenType(20,
        "SELF", "Self", "자기 계정에만 노출(공유 계정에는 숨김)",
        "global.type.order.hidden.type.self"
    );
    public static final OrderHiddenType ALL = new OrderHiddenType(30,
        "ALL", "All", "모든 상황에서 숨김",
        "global.type.order.hidden.type.all"
    );

    public OrderHiddenType(int order, String key, String value, String description, String messageKey) {
        super(order, key, value, description, messageKey);
    }

}
