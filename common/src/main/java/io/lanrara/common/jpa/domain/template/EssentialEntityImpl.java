package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.jpa.domain.embedded.Audit;
import io.lanrara.common.transformer.TemplateClass;

import jakarta.persistence.Embedded;
import jakarta.persistence.PrePersist;
import jakarta.persistence.PreUpdate;

/**
 * Audit columns (CREATED_AT, CREATED_BY, UPDATED_AT, UPDATED_BY) of {@link EssentialEntity} and the
 * JPA callbacks that fill them, copied into each implementing entity.
 */
@TemplateClass(EssentialEntity.class)
public class EssentialEntityImpl implements EnhancedTemplate {

    @Embedded
    protected Audit audit;

    public Audit getAudit() {
        return audit;
    }

    public void setAudit(Audit audit) {
        this.audit = audit;
    }

    /**
     * JPA calls this before insert. It changes the field directly, so no setter call is needed.
     */
    @PrePersist
    public void prePersistAudit() {
        if (audit == null) {
            audit = new Audit();
        }
        audit.markCreated();
    }

    @PreUpdate
    public void preUpdateAudit() {
        // Hibernate loads an embeddable whose columns are all NULL as null, so such rows need a
        // fresh Audit before stamping.
        if (audit == null) {
            audit = new Audit();
        }
        audit.markUpdated();
    }
}
