/*
 * Hibernate Search value bridge for OrderItemOfferType. Writing a type to the index yields its
 * getType() string, and reading an indexed string resolves it back to the enum through
 * EnumTypeUtil.
 */
package io.lanrara.commerce.promotion.offer.data;

import io.lanrara.commerce.promotion.offer.type.OrderItemOfferType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

public class OrderItemOfferTypeValueBridge implements ValueBridge<OrderItemOfferType, String> {
    @Override
    public String toIndexedValue(OrderItemOfferType enumType, ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
        // A null type yields a null indexed value instead of a getType() call on a null reference.
        return enumType == null ? null : enumType.getType();
    }

    @Override
    public OrderItemOfferType fromIndexedValue(String value, ValueBridgeFromIndexedValueContext valueBridgeFromIndexedValueContext) {
        // A null indexed value returns null without calling the lookup.
        return value == null ? null : EnumTypeUtil.getEnumType(OrderItemOfferType.class, value);
    }
}
