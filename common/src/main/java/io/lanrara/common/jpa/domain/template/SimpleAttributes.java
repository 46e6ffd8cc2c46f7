package io.lanrara.common.jpa.domain.template;

import java.util.Map;

/**
 * Template of an entity with free string attributes, stored together as one JSON text column.
 * The defaults do nothing; SimpleAttributesImpl supplies the column and the real accessors.
 */
public interface SimpleAttributes<T> extends ClassTransformTarget {
    /**
     * Null from this default, and also when the stored JSON text is NULL or blank, so callers must
     * handle null.
     */
    default Map<String, String> getSimpleAttributes() {
        return null;
    }

    default void setSimpleAttributes(Map<String, String> simpleAttributes) {
    }

    @SuppressWarnings("unchecked")
    default T withSimpleAttributes(Map<String, String> simpleAttributes) {
        setSimpleAttributes(simpleAttributes);
        return (T) this;
    }
}
