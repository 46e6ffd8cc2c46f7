package io.lanrara.common.jpa.domain.template.presentation;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Property and accessors of {@link HasActive}, copied into each implementing form or DTO.
 */
@TemplateClass(HasActive.class)
public class HasActiveImpl implements EnhancedTemplate {

    protected Boolean active;

    /**
     * Same explicit name as the interface, because Jackson would otherwise skip this Boolean
     * is-getter.
     */
    @JsonProperty("active")
    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
