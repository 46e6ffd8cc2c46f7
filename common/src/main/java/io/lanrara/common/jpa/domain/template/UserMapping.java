package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.user.domain.User;

/**
 * Template of an entity that belongs to a platform user (column USER_ID).
 * The defaults do nothing; UserMappingImpl supplies the relation and the real accessors.
 */
public interface UserMapping<T> extends ClassTransformTarget {
    default User getUser() {
        return null;
    }

    default void setUser(User user) {
    }

    /**
     * Chainable setter that returns this cast to T, valid only when T is the implementing class.
     */
    @SuppressWarnings("unchecked")
    default T withUser(User user) {
        setUser(user);
        return (T) this;
    }
}
