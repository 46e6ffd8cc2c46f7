package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.embedded.Coordinate;
import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

/**
 * Presentation template of a geographic coordinate.
 * The defaults do nothing; HasSpatialImpl supplies the property and the real accessors.
 */
public interface HasSpatial<T> extends ClassTransformTarget {
    default Coordinate getCoordinate() {
        return null;
    }

    default void setCoordinate(Coordinate coordinate) {
    }

    /**
     * Unchecked cast: T must be the implementing class, or the caller fails when using the result.
     */
    @SuppressWarnings("unchecked")
    default T withCoordinate(Coordinate coordinate) {
        setCoordinate(coordinate);
        return (T) this;
    }
}
