package io.lanrara.common.jpa.domain.template;

/**
 * Template of an entity that keeps the id it has in an outside system.
 * The defaults do nothing; ExternalIdImpl supplies the column and the real accessors.
 */
public interface ExternalId<T> extends ClassTransformTarget {
    default String getExternalId() {
        return null;
    }

    default void setExternalId(String externalId) {
    }

    /**
     * Chainable setter. The unchecked cast to T holds only when T is the implementing class
     * itself.
     */
    @SuppressWarnings("unchecked")
    default T withExternalId(String externalId) {
        setExternalId(externalId);
        return (T) this;
    }
}
