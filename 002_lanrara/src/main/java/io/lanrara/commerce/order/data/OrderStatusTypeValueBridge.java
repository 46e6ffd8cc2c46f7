/*
 * Bridges OrderStatusType and its getType() string code for Hibernate Search. The code goes into
 * the index on write and is resolved back through EnumTypeUtil on read, with null preserved both
 * ways.
 */
package io.lanrara.commerce.order.data;

import io.lanrara.commerce.order.type.OrderStatusType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

public class OrderStatusTypeValueBridge
		implements ValueBridge<OrderStatusType, String> {

	@Override
	public String toIndexedValue(OrderStatusType enumType,
			ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
		// Because the index stores this code, search predicates on the field must match the
		// getType() string rather than the enum constant.
		return enumType == null ? null : enumType.getType();
	}

	@Override
	public OrderStatusType fromIndexedValue(String value,
			ValueBridgeFromIndexedValueContext context) {
		// Null passes through unchanged; a non-null code is resolved by EnumTypeUtil to an
		// OrderStatusType.
		return value == null ?
				 null :
				 EnumTypeUtil.getEnumType(OrderStatusType.class, value);
	}
}
