/*
 * Jackson deserializer for the platform's class-based enums. Jackson first calls createContextual
 * with the declared type being read, which gives a copy bound to that raw class. deserialize then
 * turns a JSON string into the registered constant of that class through EnumTypeUtil.
 */
package io.lanrara.common.enumeration;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;

import io.lanrara.common.util.EnumTypeUtil;

import java.io.IOException;

/**
 * Reads an {@link EnumType} written as its type key back as the constant of the target class; an
 * unknown key is an error, null stays null.
 */
public class EnumTypeDeserializer extends JsonDeserializer<EnumType<?>> implements ContextualDeserializer {

    private final Class<?> targetClass;

    public EnumTypeDeserializer() {
        this(null);
    }

    private EnumTypeDeserializer(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) {
        // The contextual type is preferred; the property's declared type is the fallback.
        JavaType type = ctxt.getContextualType() != null ? ctxt.getContextualType()
                : property != null ? property.getType() : null;
        // Without a type this instance keeps a null target, so every string it reads is reported
        // as not a type key.
        return type == null ? this : new EnumTypeDeserializer(type.getRawClass());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public EnumType<?> deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
        // Numbers, objects and arrays are not type keys, so they go to Jackson's unexpected-token
        // handling.
        if (parser.currentToken() != JsonToken.VALUE_STRING) {
            return (EnumType<?>) ctxt.handleUnexpectedToken(targetClass, parser);
        }
        String key = parser.getText();
        EnumType<?> value = targetClass == null ? null : EnumTypeUtil.getEnumType((Class) targetClass, key);
        if (value == null) {
            return (EnumType<?>) ctxt.handleWeirdStringValue(targetClass, key, "not a type key of %s", targetClass);
        }
        return value;
    }
}
