package io.lanrara.common.jpa.domain.template.presentation;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

/**
 * Presentation template of a nullable active flag; null counts as active, only false as inactive.
 * The defaults do nothing; HasActiveImpl supplies the property and the real accessors.
 */
public interface HasActive<T> extends ClassTransformTarget {
    /**
     * Pins the JSON name to "active". Jackson does not pick up an is-getter that returns Boolean
     * rather than boolean.
     */
    @JsonProperty("active")
    default Boolean isActive() {
        return null;
    }

    default void setActive(Boolean active) {
    }

    @SuppressWarnings("unchecked")
    default T withActive(Boolean active) {
        setActive(active);
        return (T) this;
    }
}
