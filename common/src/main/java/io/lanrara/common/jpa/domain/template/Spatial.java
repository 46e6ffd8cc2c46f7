package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.jpa.domain.embedded.Coordinate;

/**
 * Template of an entity placed at a geographic coordinate.
 * The defaults do nothing; SpatialImpl supplies the columns and the real accessors.
 */
public interface Spatial<T> extends ClassTransformTarget {
    /**
     * Null when no coordinate is set. A loaded row with both columns NULL also gives null.
     */
    default Coordinate getCoordinate() {
        return null;
    }

    default void setCoordinate(Coordinate coordinate) {
    }

    @SuppressWarnings("unchecked")
    default T withCoordinate(Coordinate coordinate) {
        setCoordinate(coordinate);
        return (T) this;
    }
}
