/*
 * Converts ReserveQuantityType values to and from Hibernate Search index strings; toIndexedValue
 * writes the getType() code and fromIndexedValue turns that code back into a constant via
 * EnumTypeUtil.
 */
package io.lanrara.commerce.catalog.product.data;

import io.lanrara.commerce.catalog.product.type.ReserveQuantityType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

public class ReserveQuantityTypeValueBridge implements ValueBridge<ReserveQuantityType, String> {

    @Override
    public String toIndexedValue(ReserveQuantityType enumType, ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
        // Guarding null keeps an unset reserve-quantity type from throwing during indexing.
        return enumType == null ? null : enumType.getType();
    }

    @Override
    public ReserveQuantityType fromIndexedValue(String value, ValueBridgeFromIndexedValueContext context) {
        // Only non-null codes reach EnumTypeUtil, and the lookup is given strings in the form
        // toIndexedValue produced.
        return value == null ? null : EnumTypeUtil.getEnumType(ReserveQuantityType.class, value);
    }

}
