package io.lanrara.common.jpa.domain.template;

/**
 * Template of an entity that belongs to the tenant named by its tenant alias.
 * The defaults do nothing; TenantAliasImpl supplies the column and the real accessors.
 */
public interface TenantAlias<T> extends ClassTransformTarget {
    default String getTenantAlias() {
        return null;
    }

    default void setTenantAlias(String tenantAlias) {
    }

    /**
     * Chainable setter. The unchecked cast holds only when T is the implementing class.
     */
    @SuppressWarnings("unchecked")
    default T withTenantAlias(String tenantAlias) {
        setTenantAlias(tenantAlias);
        return (T) this;
    }
}
