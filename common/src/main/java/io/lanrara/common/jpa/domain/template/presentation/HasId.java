package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

/**
 * Presentation template of the record id.
 * The defaults do nothing; HasIdImpl supplies the property and the real accessors.
 */
public interface HasId<T> extends ClassTransformTarget {
    default Long getId() {
        return null;
    }

    default void setId(Long id) {
    }

    /**
     * Unchecked cast: T must be the implementing class itself.
     */
    @SuppressWarnings("unchecked")
    default T withId(Long id) {
        setId(id);
        return (T) this;
    }
}
