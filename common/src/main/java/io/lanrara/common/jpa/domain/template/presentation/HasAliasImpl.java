package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Property and accessors of {@link HasAlias}, copied into each implementing form or DTO.
 */
@TemplateClass(HasAlias.class)
public class HasAliasImpl implements EnhancedTemplate {

    /**
     * Plain property with no column, since presentation templates carry no persistence mapping.
     */
    protected String alias;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
