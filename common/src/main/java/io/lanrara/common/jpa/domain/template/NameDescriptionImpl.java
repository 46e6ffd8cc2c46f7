/*
 * Holds the name and description fields behind the NameDescription defaults, with accessors that
 * only read and write them.
 */
package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.transformer.TemplateClass;

import jakarta.persistence.Column;

/**
 * Column and accessors of {@link NameDescription}, copied into each implementing entity.
 */
@TemplateClass(NameDescription.class)
public class NameDescriptionImpl implements EnhancedTemplate {

    @Column(name = "NAME")
    protected String name;

    /**
     * The generated column caps descriptions at 2000 characters; NAME keeps the default column
     * length.
     */
    @Column(name = "DESCRIPTION", length = 2000)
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
