package io.lanrara.common.jpa.domain.template;

/**
 * Template of an entity with a text key, the alias, that callers can look it up by instead of the id.
 * The defaults do nothing; AliasImpl supplies the column and the real accessors.
 */
public interface Alias<T> extends ClassTransformTarget {
    default String getAlias() {
        return null;
    }

    default void setAlias(String alias) {
    }

    /**
     * Returns this cast to T for chaining. T must be the implementing class, or the caller's
     * assignment throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    default T withAlias(String alias) {
        setAlias(alias);
        return (T) this;
    }
}
