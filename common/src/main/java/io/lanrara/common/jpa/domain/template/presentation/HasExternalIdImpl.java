package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Property and accessors of {@link HasExternalId}, copied into each implementing form or DTO.
 */
@TemplateClass(HasExternalId.class)
public class HasExternalIdImpl implements EnhancedTemplate {

    /**
     * Stays null until set; no format is checked, so any text is accepted.
     */
    protected String externalId;

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}
