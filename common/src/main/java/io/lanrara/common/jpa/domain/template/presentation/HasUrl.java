package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

/**
 * Presentation template of a link URL.
 * The defaults do nothing; HasUrlImpl supplies the property and the real accessors.
 */
public interface HasUrl<T> extends ClassTransformTarget {
    default String getUrl() {
        return null;
    }

    default void setUrl(String url) {
    }

    /**
     * Unchecked cast: T must be the implementing class itself.
     */
    @SuppressWarnings("unchecked")
    default T withUrl(String url) {
        setUrl(url);
        return (T) this;
    }
}
