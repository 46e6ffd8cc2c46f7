package io.lanrara.common.jpa.domain.template.presentation;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanrara.common.jpa.domain.embedded.Audit;
import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

import java.time.LocalDateTime;

/**
 * Presentation template of the record's audit, with its creation time and creator at hand.
 * The defaults do nothing; HasAuditImpl supplies the property and the real accessors.
 */
public interface HasAudit<T> extends ClassTransformTarget {
    default Audit getAudit() {
        return null;
    }

    default void setAudit(Audit audit) {
    }

    /**
     * The cast is unchecked: T must be the implementing class, or the caller gets a
     * ClassCastException when it uses the result.
     */
    @SuppressWarnings("unchecked")
    default T withAudit(Audit audit) {
        setAudit(audit);
        return (T) this;
    }

    /**
     * Written to JSON but ignored when reading, so the creation time can only come from the audit.
     */
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    default LocalDateTime getCreatedAt() {
        Audit audit = getAudit();
        // A missing audit gives null here rather than a NullPointerException.
        return audit == null ? null : audit.getCreatedAt();
    }

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    default String getCreatedBy() {
        Audit audit = getAudit();
        return audit == null ? null : audit.getCreatedBy();
    }
}
