/*
 * Converts StockCheckType values to and from the string kept in the search index: indexing writes
 * getType, and reading resolves the string back through EnumTypeUtil.getEnumType. A null value
 * passes through unchanged both ways.
 */
package io.lanrara.commerce.catalog.data;

import io.lanrara.commerce.catalog.type.StockCheckType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

public class StockCheckTypeValueBridge implements ValueBridge<StockCheckType, String> {
    @Override
    public String toIndexedValue(StockCheckType enumType, ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
        return enumType == null ? null : enumType.getType();
    }

    @Override
    public StockCheckType fromIndexedValue(String value, ValueBridgeFromIndexedValueContext context) {
        // This lookup only works if the stored string matches what getType wrote when the entity
        // was indexed.
        return value == null ? null : EnumTypeUtil.getEnumType(StockCheckType.class, value);
    }
}
