/*
 * Converts ProductOptionType to the string that Hibernate Search indexes, using the constant's
 * type key, and turns indexed strings back into constants through EnumTypeUtil.
 */
package io.lanrara.commerce.catalog.productoption.data;

import io.lanrara.commerce.catalog.productoption.type.ProductOptionType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

public class ProductOptionTypeValueBridge implements ValueBridge<ProductOptionType, String> {
    @Override
    public String toIndexedValue(ProductOptionType enumType, ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
        // Null maps to null in both directions, so an option with no type is indexed without a
        // value.
        return enumType == null ? null : enumType.getType();
    }

    @Override
    public ProductOptionType fromIndexedValue(String value, ValueBridgeFromIndexedValueContext context) {
        return value == null ? null : EnumTypeUtil.getEnumType(ProductOptionType.class, value);
    }
}
