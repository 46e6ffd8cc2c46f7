package io.lanrara.common.jpa.domain.template;

/**
 * An entity kept as a history record: stored as received, with no audit, and built by chaining
 * its with-methods. It declares its own id field and accessors, so there is nothing to copy in.
 */
public interface Historical<T> {
    Long getId();

    /**
     * Implemented by the entity. It returns the entity so setting the id chains with the other
     * with-methods.
     */
    T withId(Long id);
}
