package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.embedded.Coordinate;
import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Property and accessors of {@link HasSpatial}, copied into each implementing form or DTO.
 */
@TemplateClass(HasSpatial.class)
public class HasSpatialImpl implements EnhancedTemplate {

    /**
     * The Coordinate reference is held as given and stays null until set.
     */
    protected Coordinate coordinate;

    public Coordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(Coordinate coordinate) {
        this.coordinate = coordinate;
    }
}
