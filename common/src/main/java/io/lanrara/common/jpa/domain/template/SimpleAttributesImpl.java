/*
 * Holds the attribute map behind SimpleAttributes. The accessors pass the map through as is, so a
 * caller who changes a returned map changes the entity's own field.
 */
package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.jpa.domain.converter.SimpleAttributesConverter;
import io.lanrara.common.transformer.TemplateClass;

import jakarta.persistence.Column;
import jakarta.persistence.Convert;

import java.util.Map;

import org.hibernate.Length;

/**
 * JSON column and accessors of {@link SimpleAttributes}, copied into each implementing entity.
 */
@TemplateClass(SimpleAttributes.class)
public class SimpleAttributesImpl implements EnhancedTemplate {

    /**
     * SimpleAttributesConverter turns the whole map into one JSON text on write and back on read,
     * and LONG32 leaves room for large maps.
     */
    @Convert(converter = SimpleAttributesConverter.class)
    @Column(name = "SIMPLE_ATTRIBUTES", length = Length.LONG32)
    protected Map<String, String> simpleAttributes;

    public Map<String, String> getSimpleAttributes() {
        return simpleAttributes;
    }

    public void setSimpleAttributes(Map<String, String> simpleAttributes) {
        this.simpleAttributes = simpleAttributes;
    }
}
