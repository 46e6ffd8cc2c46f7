/*
 * Backs the name and description of HasNameDescription, whose defaults return null and ignore
 * writes, so withName and withDescription only keep values through these setters.
 */
package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Properties and accessors of {@link HasNameDescription}, copied into each implementing form or DTO.
 */
@TemplateClass(HasNameDescription.class)
public class HasNameDescriptionImpl implements EnhancedTemplate {

    protected String name;

    protected String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
