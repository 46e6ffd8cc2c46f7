/*
 * Lets Hibernate Search store PickupStatusType properties as their string codes. Values are
 * converted on indexing through getType() and on reading through an EnumTypeUtil lookup by enum
 * class and code.
 */
package io.lanrara.commerce.order.data;

import io.lanrara.commerce.order.type.PickupStatusType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

public class PickupStatusTypeValueBridge
		implements ValueBridge<PickupStatusType, String> {

	@Override
	public String toIndexedValue(PickupStatusType enumType,
			ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
		// The null check keeps an unset pickup status from throwing a NullPointerException during
		// indexing.
		return enumType == null ? null : enumType.getType();
	}

	@Override
	public PickupStatusType fromIndexedValue(String value,
			ValueBridgeFromIndexedValueContext context) {
		// Null maps to null; other strings are resolved by type code through EnumTypeUtil
		// to PickupStatusType.
		return value == null ?
				 null :
				 EnumTypeUtil.getEnumType(PickupStatusType.class,
						 value);
	}
}
