/*
 * Uses one shared Jackson mapper for both directions. Writing and reading are not exact inverses
 * at the edges: an empty map writes as "{}" and reads back as an empty map, while blank text reads
 * as null. JSON errors surface as IllegalArgumentException with the cause kept.
 */
package io.lanrara.common.jpa.domain.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.persistence.AttributeConverter;
import jakarta.persistence.Converter;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Stores a string map as one JSON object text column; a null map is stored as NULL, and NULL or
 * blank text reads back as null.
 */
@Converter
public class SimpleAttributesConverter implements AttributeConverter<Map<String, String>, String> {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * The map type is built once. Reading into a LinkedHashMap keeps the keys in the order they
     * appear in the stored JSON text.
     */
    private static final JavaType MAP_TYPE =
            MAPPER.getTypeFactory().constructMapType(LinkedHashMap.class, String.class, String.class);

    @Override
    public String convertToDatabaseColumn(Map<String, String> attribute) {
        if (attribute == null) {
            return null;
        }
        try {
            return MAPPER.writeValueAsString(attribute);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Cannot write attributes as JSON", e);
        }
    }

    @Override
    public Map<String, String> convertToEntityAttribute(String dbData) {
        // Whitespace-only text, such as "  ", also reads as null instead of failing to parse.
        if (StringUtils.isBlank(dbData)) {
            return null;
        }
        try {
            return MAPPER.readValue(dbData, MAP_TYPE);
        } catch (JsonProcessingException e) {
            // The message carries the raw column text, so the bad value shows up in the failure.
            throw new IllegalArgumentException("Cannot read attributes from JSON: " + dbData, e);
        }
    }
}
