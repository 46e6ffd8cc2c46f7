package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.transformer.TemplateClass;

import jakarta.persistence.Column;

/**
 * Column and accessors of {@link TenantAlias}, copied into each implementing entity.
 */
@TemplateClass(TenantAlias.class)
public class TenantAliasImpl implements EnhancedTemplate {

    /**
     * Nullable plain text column holding the tenant's alias, not a foreign key, and no index is
     * declared here.
     */
    @Column(name = "TENANT_ALIAS")
    protected String tenantAlias;

    public String getTenantAlias() {
        return tenantAlias;
    }

    public void setTenantAlias(String tenantAlias) {
        this.tenantAlias = tenantAlias;
    }
}
