package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

import java.time.LocalDateTime;

/**
 * Presentation template of an availability period, from and until.
 * The defaults do nothing; HasAvailableDateTimeImpl supplies the properties and the real accessors.
 */
public interface HasAvailableDateTime<T> extends ClassTransformTarget {
    /**
     * Without the copied template property this always returns null, even after a with call.
     */
    default LocalDateTime getAvailableFrom() {
        return null;
    }

    default void setAvailableFrom(LocalDateTime availableFrom) {
    }

    @SuppressWarnings("unchecked")
    default T withAvailableFrom(LocalDateTime availableFrom) {
        setAvailableFrom(availableFrom);
        return (T) this;
    }

    default LocalDateTime getAvailableUntil() {
        return null;
    }

    default void setAvailableUntil(LocalDateTime availableUntil) {
    }

    /**
     * Without the copied setter this sets nothing and still returns this, so a chain silently
     * drops the value.
     */
    @SuppressWarnings("unchecked")
    default T withAvailableUntil(LocalDateTime availableUntil) {
        setAvailableUntil(availableUntil);
        return (T) this;
    }
}
