package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

/**
 * Presentation template of a title and a text content.
 * The defaults do nothing; HasContentsImpl supplies the properties and the real accessors.
 */
public interface HasContents<T> extends ClassTransformTarget {
    default String getTitle() {
        return null;
    }

    default void setTitle(String title) {
    }

    /**
     * The cast is unchecked: T must be the implementing class, or the caller fails when it uses
     * the result.
     */
    @SuppressWarnings("unchecked")
    default T withTitle(String title) {
        setTitle(title);
        return (T) this;
    }

    /**
     * Title and content are independent; either may be null while the other is set.
     */
    default String getContent() {
        return null;
    }

    default void setContent(String content) {
    }

    @SuppressWarnings("unchecked")
    default T withContent(String content) {
        setContent(content);
        return (T) this;
    }
}
