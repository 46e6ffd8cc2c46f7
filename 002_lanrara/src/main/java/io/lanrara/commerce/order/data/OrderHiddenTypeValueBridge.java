/*
 * Maps OrderHiddenType to the string code that Hibernate Search indexes, and back again. The two
 * methods must agree: the code that getType() writes during indexing is exactly what
 * fromIndexedValue hands to EnumTypeUtil when reading. Changing an enum's code therefore leaves
 * older index entries holding the previous code until the entities are reindexed.
 */
package io.lanrara.commerce.order.data;

import io.lanrara.commerce.order.type.OrderHiddenType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

public class OrderHiddenTypeValueBridge
		implements ValueBridge<OrderHiddenType, String> {

	@Override
	public String toIndexedValue(OrderHiddenType enumType,
			ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
		// A null value is returned as null, so an entity without this value indexes no code
		// instead of failing.
		return enumType == null ? null : enumType.getType();
	}

	@Override
	public OrderHiddenType fromIndexedValue(String value,
			ValueBridgeFromIndexedValueContext context) {
		// Null stays null; other values are looked up by type code through EnumTypeUtil and resolved
		// to OrderHiddenType.
		return value == null ?
				 null :
				 EnumTypeUtil.getEnumType(OrderHiddenType.class,
						 value);
	}
}
