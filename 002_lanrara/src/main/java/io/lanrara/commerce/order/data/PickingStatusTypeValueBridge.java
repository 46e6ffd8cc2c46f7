/*
 * Translates PickingStatusType to its getType() string for Hibernate Search indexing, and back
 * through EnumTypeUtil when values are read from the index. Both directions treat null as absent,
 * so an entity with no picking status indexes no code and yields null when read.
 */
package io.lanrara.commerce.order.data;

import io.lanrara.commerce.order.type.PickingStatusType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

public class PickingStatusTypeValueBridge
		implements ValueBridge<PickingStatusType, String> {

	@Override
	public String toIndexedValue(PickingStatusType enumType,
			ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
		return enumType == null ? null : enumType.getType();
	}

	@Override
	public PickingStatusType fromIndexedValue(String value,
			ValueBridgeFromIndexedValueContext context) {
		return value == null ?
				 null :
				 EnumTypeUtil.getEnumType(PickingStatusType.class,
						 value);
	}
}
