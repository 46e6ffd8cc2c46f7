package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Property and accessors of {@link HasUrl}, copied into each implementing form or DTO.
 */
@TemplateClass(HasUrl.class)
public class HasUrlImpl implements EnhancedTemplate {

    /**
     * Stays null until set; the text is not checked to be a valid URL.
     */
    protected String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
