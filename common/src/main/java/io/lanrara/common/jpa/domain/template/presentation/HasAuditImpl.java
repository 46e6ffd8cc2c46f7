package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.embedded.Audit;
import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Property and accessors of {@link HasAudit}, copied into each implementing form or DTO.
 */
@TemplateClass(HasAudit.class)
public class HasAuditImpl implements EnhancedTemplate {

    /**
     * The Audit reference is held as given and stays null until set.
     */
    protected Audit audit;

    public Audit getAudit() {
        return audit;
    }

    public void setAudit(Audit audit) {
        this.audit = audit;
    }
}
