/*
 * Converts OfferType enum constants to the string code stored in a Hibernate Search index and
 * back, so the field can be indexed and read as plain text.
 */
package io.lanrara.commerce.promotion.offer.data;

import io.lanrara.commerce.promotion.offer.type.OfferType;
import io.lanrara.common.util.EnumTypeUtil;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

public class OfferTypeValueBridge implements ValueBridge<OfferType, String> {

    @Override
    public String toIndexedValue(OfferType enumType, ValueBridgeToIndexedValueContext valueBridgeToIndexedValueContext) {
        // Stores getType() rather than name(), so fromIndexedValue must resolve that same code
        // through EnumTypeUtil for a round trip to return the original constant.
        return enumType == null ? null : enumType.getType();
    }

    @Override
    public OfferType fromIndexedValue(String value, ValueBridgeFromIndexedValueContext valueBridgeFromIndexedValueContext) {
        // Null maps to null both ways.
        return value == null ? null : EnumTypeUtil.getEnumType(OfferType.class, value);
    }
}
