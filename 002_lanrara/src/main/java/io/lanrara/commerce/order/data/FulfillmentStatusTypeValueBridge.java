/*
 * Converts FulfillmentStatusType values to and from the string codes that Hibernate Search stores
 * in the index. Indexing calls toIndexedValue, which writes the enum's getType() code. Reading
 * back calls fromIndexedValue, which resolves that code through EnumTypeUtil. Null maps to null in
 * both directions.
 */
package io.lanrara.commerce.order.data;

import io.lanrara.commerce.order.type.FulfillmentStatusType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

public class FulfillmentStatusTypeValueBridge
		implements ValueBridge<FulfillmentStatusType, String> {

	@Override
	public String toIndexedValue(FulfillmentStatusType enumType,
			ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
		return enumType == null ? null : enumType.getType();
	}

	@Override
	public FulfillmentStatusType fromIndexedValue(String value,
			ValueBridgeFromIndexedValueContext context) {
		return value == null ?
				 null :
				 EnumTypeUtil.getEnumType(FulfillmentStatusType.class,
						 value);
	}
}
