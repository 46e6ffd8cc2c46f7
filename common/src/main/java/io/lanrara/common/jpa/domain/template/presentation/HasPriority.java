package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

/**
 * Presentation template of the ordering priority, lower first.
 * The defaults do nothing; HasPriorityImpl supplies the property and the real accessors.
 */
public interface HasPriority<T> extends ClassTransformTarget {
    /**
     * An Integer, so no priority is null rather than 0; code ordering by it must handle null.
     */
    default Integer getPriority() {
        return null;
    }

    default void setPriority(Integer priority) {
    }

    @SuppressWarnings("unchecked")
    default T withPriority(Integer priority) {
        setPriority(priority);
        return (T) this;
    }
}
