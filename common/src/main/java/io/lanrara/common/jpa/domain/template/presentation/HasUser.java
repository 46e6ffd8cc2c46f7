package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;
import io.lanrara.common.user.domain.User;

/**
 * Presentation template of the user a record belongs to, as plain id, name and login name.
 * The defaults do nothing; HasUserImpl supplies the properties and the real accessors.
 */
public interface HasUser<T> extends ClassTransformTarget {
    /**
     * These are plain copies, so later changes to the User are not reflected here.
     */
    default Long getUserId() {
        return null;
    }

    default void setUserId(Long userId) {
    }

    /**
     * Unchecked cast: T must be the implementing class, or the caller fails on the result.
     */
    @SuppressWarnings("unchecked")
    default T withUserId(Long userId) {
        setUserId(userId);
        return (T) this;
    }

    default String getUserName() {
        return null;
    }

    default void setUserName(String userName) {
    }

    @SuppressWarnings("unchecked")
    default T withUserName(String userName) {
        setUserName(userName);
        return (T) this;
    }

    default String getLoginName() {
        return null;
    }

    default void setLoginName(String loginName) {
    }

    @SuppressWarnings("unchecked")
    default T withLoginName(String loginName) {
        setLoginName(loginName);
        return (T) this;
    }

    /**
     * Copies the user's id, name and login name; a null user clears them.
     */
    @SuppressWarnings("unchecked")
    default T withUser(User user) {
        // The three setters run in order with nothing undone; if a getter throws, the fields
        // already set keep the new user's values.
        setUserId(user == null ? null : user.getId());
        setUserName(user == null ? null : user.getName());
        setLoginName(user == null ? null : user.getLoginName());
        return (T) this;
    }
}
