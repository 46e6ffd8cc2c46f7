package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

/**
 * Presentation template of the alias, the text key of the record.
 * The defaults do nothing; HasAliasImpl supplies the property and the real accessors.
 */
public interface HasAlias<T> extends ClassTransformTarget {
    default String getAlias() {
        return null;
    }

    default void setAlias(String alias) {
    }

    /**
     * Chainable setter. The unchecked cast to T holds only when T is the implementing class.
     */
    @SuppressWarnings("unchecked")
    default T withAlias(String alias) {
        setAlias(alias);
        return (T) this;
    }
}
