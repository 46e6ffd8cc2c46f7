package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.transformer.TemplateClass;

import jakarta.persistence.Column;

/**
 * Column and accessors of {@link Alias}, copied into each implementing entity.
 */
@TemplateClass(Alias.class)
public class AliasImpl implements EnhancedTemplate {

    /**
     * Declared neither unique nor non-null here, so a lookup by alias must allow for no match or
     * several.
     */
    @Column(name = "ALIAS")
    protected String alias;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
