package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Property and accessors of {@link HasId}, copied into each implementing form or DTO.
 */
@TemplateClass(HasId.class)
public class HasIdImpl implements EnhancedTemplate {

    /**
     * A Long rather than a long, so an unset id is null, not 0.
     */
    protected Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
