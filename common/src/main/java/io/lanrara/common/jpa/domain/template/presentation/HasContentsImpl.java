package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Properties and accessors of {@link HasContents}, copied into each implementing form or DTO.
 */
@TemplateClass(HasContents.class)
public class HasContentsImpl implements EnhancedTemplate {

    /**
     * Both stay null until set; nothing here limits their length or requires either one.
     */
    protected String title;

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
