package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

/**
 * Presentation template of the id the record has in an outside system.
 * The defaults do nothing; HasExternalIdImpl supplies the property and the real accessors.
 */
public interface HasExternalId<T> extends ClassTransformTarget {
    default String getExternalId() {
        return null;
    }

    default void setExternalId(String externalId) {
    }

    /**
     * Unchecked cast: T must be the implementing class, or the caller fails on the result.
     */
    @SuppressWarnings("unchecked")
    default T withExternalId(String externalId) {
        setExternalId(externalId);
        return (T) this;
    }
}
