package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

/**
 * Presentation template of the alias of the tenant the record belongs to.
 * The defaults do nothing; HasTenantAliasImpl supplies the property and the real accessors.
 */
public interface HasTenantAlias<T> extends ClassTransformTarget {
    default String getTenantAlias() {
        return null;
    }

    default void setTenantAlias(String tenantAlias) {
    }

    /**
     * Unchecked cast: T must be the implementing class, or the caller fails on the result.
     */
    @SuppressWarnings("unchecked")
    default T withTenantAlias(String tenantAlias) {
        setTenantAlias(tenantAlias);
        return (T) this;
    }
}
