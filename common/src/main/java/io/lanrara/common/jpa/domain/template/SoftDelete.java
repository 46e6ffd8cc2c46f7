package io.lanrara.common.jpa.domain.template;

/**
 * Template of an entity that is switched off instead of deleted. The flag is nullable: only an
 * explicit false means inactive, null counts as available.
 * The defaults do nothing; SoftDeleteImpl supplies the column and the real accessors.
 */
public interface SoftDelete<T> extends ClassTransformTarget {
    /**
     * Boxed Boolean: test with Boolean.FALSE.equals(isActive()) so null counts as active and
     * nothing is unboxed.
     */
    default Boolean isActive() {
        return null;
    }

    default void setActive(Boolean active) {
    }

    @SuppressWarnings("unchecked")
    default T withActive(Boolean active) {
        setActive(active);
        return (T) this;
    }
}
