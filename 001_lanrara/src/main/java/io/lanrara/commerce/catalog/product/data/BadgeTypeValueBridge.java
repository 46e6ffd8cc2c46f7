/*
 * Converts BadgeType values to and from the strings Hibernate Search keeps in the index, writing
 * each constant's getType() code and reading it back through EnumTypeUtil.
 */
package io.lanrara.commerce.catalog.product.data;

import io.lanrara.commerce.catalog.product.type.BadgeType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

/**
 * BadgeType 컨버터
 */
public class BadgeTypeValueBridge implements ValueBridge<BadgeType, String> {

    @Override
    public String toIndexedValue(BadgeType enumType, ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
        // A null badge is indexed as null instead of failing on getType().
        return enumType == null ? null : enumType.getType();
    }

    @Override
    public BadgeType fromIndexedValue(String value, ValueBridgeFromIndexedValueContext context) {
        // Null stays null; any other stored code is looked up among the BadgeType constants.
        return value == null ? null : EnumTypeUtil.getEnumType(BadgeType.class, value);
    }

}
