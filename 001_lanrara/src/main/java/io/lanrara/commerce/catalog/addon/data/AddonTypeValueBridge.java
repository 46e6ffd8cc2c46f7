/*
 * Maps AddonType to and from the string kept in the search index, writing the enum's getType()
 * value and reading it back through EnumTypeUtil, with null passed through in both directions.
 */
package io.lanrara.commerce.catalog.addon.data;

import io.lanrara.commerce.catalog.addon.type.AddonType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

public class AddonTypeValueBridge implements ValueBridge<AddonType, String> {

    @Override
    public String toIndexedValue(AddonType enumType, ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
        return enumType == null ? null : enumType.getType();
    }

    @Override
    public AddonType fromIndexedValue(String value, ValueBridgeFromIndexedValueContext context) {
        // The lookup uses the same string that toIndexedValue writes, so the two must stay in
        // step.
        return value == null ? null : EnumTypeUtil.getEnumType(AddonType.class, value);
    }
}
