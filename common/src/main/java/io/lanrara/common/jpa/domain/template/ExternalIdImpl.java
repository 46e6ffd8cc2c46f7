package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.transformer.TemplateClass;

import jakarta.persistence.Column;

/**
 * Column and accessors of {@link ExternalId}, copied into each implementing entity.
 */
@TemplateClass(ExternalId.class)
public class ExternalIdImpl implements EnhancedTemplate {

    /**
     * Nullable, default length and not declared unique, so the same outside id may appear on
     * several rows.
     */
    @Column(name = "EXTERNAL_ID")
    protected String externalId;

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}
