package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.jpa.domain.embedded.Audit;

import java.time.LocalDateTime;

/**
 * Template every regular entity implements: its id (declared by the entity) and an audit of when
 * and by whom the row was created and last updated.
 * EssentialEntityImpl supplies the audit columns and the callbacks that keep them up to date.
 */
public interface EssentialEntity<T> extends ClassTransformTarget {
    /**
     * Abstract because the template has no id field, so each entity must declare its own id.
     */
    Long getId();

    default Audit getAudit() {
        return null;
    }

    default void setAudit(Audit audit) {
    }

    @SuppressWarnings("unchecked")
    default T withAudit(Audit audit) {
        setAudit(audit);
        return (T) this;
    }

    /**
     * Null-safe: returns null when no audit has been set yet.
     */
    default LocalDateTime getCreatedAt() {
        Audit audit = getAudit();
        return audit == null ? null : audit.getCreatedAt();
    }

    /**
     * Stamps creation and update time and user; runs before the entity is first stored.
     */
    default void prePersistAudit() {
        // Creates an Audit when none is set, so the first save of a fresh entity still gets
        // stamped.
        Audit audit = getAudit() == null ? new Audit() : getAudit();
        audit.markCreated();
        setAudit(audit);
    }

    /**
     * Stamps update time and user; runs before a changed entity is written.
     */
    default void preUpdateAudit() {
        // Same fallback, because an entity loaded with all audit columns NULL has a null audit.
        Audit audit = getAudit() == null ? new Audit() : getAudit();
        audit.markUpdated();
        setAudit(audit);
    }
}
