package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

import java.util.Map;

/**
 * Property and accessors of {@link HasAttributes}, copied into each implementing form or DTO.
 */
@TemplateClass(HasAttributes.class)
public class HasAttributesImpl implements EnhancedTemplate {

    /**
     * Stays null until a map is set; no empty map is created, so readers of attributes must allow
     * for null.
     */
    protected Map<String, String> attributes;

    /**
     * Returns the held map itself, so changes made through it reach this object.
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }
}
