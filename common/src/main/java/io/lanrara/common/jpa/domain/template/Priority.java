package io.lanrara.common.jpa.domain.template;

/**
 * Template of an entity ordered among its siblings by priority, lower first.
 * The defaults do nothing; PriorityImpl supplies the column and the real accessors.
 */
public interface Priority<T> extends ClassTransformTarget {
    /**
     * The priority forms fill in when none is given.
     */
    int DEFAULT_PRIORITY = 100;

    /**
     * Boxed so the column can be NULL. Compare through getPriorityNumber to avoid unboxing null.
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

    /**
     * The priority as a plain number, {@link #DEFAULT_PRIORITY} when unset.
     */
    default int getPriorityNumber() {
        Integer priority = getPriority();
        // Example: an unset priority counts as 100, after 50 and before 150.
        return priority == null ? DEFAULT_PRIORITY : priority;
    }
}
