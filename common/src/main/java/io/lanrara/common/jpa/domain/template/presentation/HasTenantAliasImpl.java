package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Property and accessors of {@link HasTenantAlias}, copied into each implementing form or DTO.
 */
@TemplateClass(HasTenantAlias.class)
public class HasTenantAliasImpl implements EnhancedTemplate {

    /**
     * Stays null until set; any text is accepted as the alias.
     */
    protected String tenantAlias;

    public String getTenantAlias() {
        return tenantAlias;
    }

    public void setTenantAlias(String tenantAlias) {
        this.tenantAlias = tenantAlias;
    }
}
