package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.transformer.TemplateClass;

import jakarta.persistence.Column;

/**
 * Column and accessors of {@link SoftDelete}, copied into each implementing entity.
 */
@TemplateClass(SoftDelete.class)
public class SoftDeleteImpl implements EnhancedTemplate {

    /**
     * Nullable with no default, so new rows hold NULL, which counts as active.
     */
    @Column(name = "ACTIVE")
    protected Boolean active;

    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
