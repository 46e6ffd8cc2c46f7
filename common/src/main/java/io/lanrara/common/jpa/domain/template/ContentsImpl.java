/*
 * Supplies the storage behind the Contents defaults: two plain fields with accessors of the same
 * signatures as the interface methods, which they take the place of.
 */
package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.transformer.TemplateClass;

import jakarta.persistence.Column;

import org.hibernate.Length;

/**
 * Column and accessors of {@link Contents}, copied into each implementing entity.
 */
@TemplateClass(Contents.class)
public class ContentsImpl implements EnhancedTemplate {

    @Column(name = "TITLE")
    protected String title;

    /**
     * Length.LONG32 asks Hibernate for a column large enough for very long text, while TITLE keeps
     * the default column length.
     */
    @Column(name = "CONTENT", length = Length.LONG32)
    protected String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
