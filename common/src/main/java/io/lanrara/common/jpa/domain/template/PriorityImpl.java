package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.transformer.TemplateClass;

import jakarta.persistence.Column;

/**
 * Column and accessors of {@link Priority}, copied into each implementing entity.
 */
@TemplateClass(Priority.class)
public class PriorityImpl implements EnhancedTemplate {

    /**
     * Nullable. Only getPriorityNumber maps NULL to DEFAULT_PRIORITY; the column itself keeps
     * NULL.
     */
    @Column(name = "PRIORITY")
    protected Integer priority;

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
