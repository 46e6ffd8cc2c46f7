package io.lanrara.common.jpa.domain.template;

/**
 * Template of an entity with a display name and a free description.
 * The defaults do nothing; NameDescriptionImpl supplies the columns and the real accessors.
 */
public interface NameDescription<T> extends ClassTransformTarget {
    default String getName() {
        return null;
    }

    default void setName(String name) {
    }

    /**
     * Returns this as T, so name and description can be set in one chained expression.
     */
    @SuppressWarnings("unchecked")
    default T withName(String name) {
        setName(name);
        return (T) this;
    }

    default String getDescription() {
        return null;
    }

    default void setDescription(String description) {
    }

    /**
     * Same unchecked cast as withName, so T must be the implementing class.
     */
    @SuppressWarnings("unchecked")
    default T withDescription(String description) {
        setDescription(description);
        return (T) this;
    }
}
