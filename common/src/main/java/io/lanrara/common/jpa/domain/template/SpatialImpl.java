package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.jpa.domain.embedded.Coordinate;
import io.lanrara.common.transformer.TemplateClass;

import jakarta.persistence.Embedded;

/**
 * Embedded coordinate (LATITUDE, LONGITUDE) and accessors of {@link Spatial}, copied into each
 * implementing entity.
 */
@TemplateClass(Spatial.class)
public class SpatialImpl implements EnhancedTemplate {

    /**
     * Hibernate reads the coordinate back as null when both LATITUDE and LONGITUDE are NULL.
     */
    @Embedded
    protected Coordinate coordinate;

    public Coordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(Coordinate coordinate) {
        this.coordinate = coordinate;
    }
}
