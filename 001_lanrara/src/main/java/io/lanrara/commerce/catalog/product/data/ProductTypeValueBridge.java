/*
 * Converts ProductType values to and from index strings for Hibernate Search, storing the
 * getType() code and resolving it back through EnumTypeUtil.
 */
package io.lanrara.commerce.catalog.product.data;

import io.lanrara.commerce.catalog.product.type.ProductType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

public class ProductTypeValueBridge implements ValueBridge<ProductType, String> {

    @Override
    public String toIndexedValue(ProductType enumType, ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
        // Null maps to null rather than dereferencing an absent constant.
        return enumType == null ? null : enumType.getType();
    }

    @Override
    public ProductType fromIndexedValue(String value, ValueBridgeFromIndexedValueContext context) {
        // Reading mirrors writing: a stored code is matched against the ProductType constants, and
        // null stays null.
        return value == null ? null : EnumTypeUtil.getEnumType(ProductType.class, value);
    }

}
