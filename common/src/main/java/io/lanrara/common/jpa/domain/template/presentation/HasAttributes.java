package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

import java.util.Map;

/**
 * Presentation template of free string attributes.
 * The defaults do nothing; HasAttributesImpl supplies the property and the real accessors.
 */
public interface HasAttributes<T> extends ClassTransformTarget {
    /**
     * Named attributes, unlike the entity's simpleAttributes, so the two templates map to
     * different properties.
     */
    default Map<String, String> getAttributes() {
        return null;
    }

    default void setAttributes(Map<String, String> attributes) {
    }

    @SuppressWarnings("unchecked")
    default T withAttributes(Map<String, String> attributes) {
        setAttributes(attributes);
        return (T) this;
    }
}
