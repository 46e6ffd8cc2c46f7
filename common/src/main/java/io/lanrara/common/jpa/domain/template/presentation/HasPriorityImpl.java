package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Property and accessors of {@link HasPriority}, copied into each implementing form or DTO.
 */
@TemplateClass(HasPriority.class)
public class HasPriorityImpl implements EnhancedTemplate {

    /**
     * Null until set, so records without a priority are distinct from those at 0.
     */
    protected Integer priority;

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
