package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

/**
 * Presentation template of a display name and a description.
 * The defaults do nothing; HasNameDescriptionImpl supplies the properties and the real accessors.
 */
public interface HasNameDescription<T> extends ClassTransformTarget {
    default String getName() {
        return null;
    }

    default void setName(String name) {
    }

    /**
     * Unchecked cast: T must be the implementing class, or the caller fails on the result.
     */
    @SuppressWarnings("unchecked")
    default T withName(String name) {
        setName(name);
        return (T) this;
    }

    /**
     * Name and description are separate; setting one never touches the other.
     */
    default String getDescription() {
        return null;
    }

    default void setDescription(String description) {
    }

    @SuppressWarnings("unchecked")
    default T withDescription(String description) {
        setDescription(description);
        return (T) this;
    }
}
