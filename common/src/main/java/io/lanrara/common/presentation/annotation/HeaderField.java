package io.lanrara.common.presentation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Settings of a property as a column of the admin list grid.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface HeaderField {
    // The grid column position. Every column defaults to 0, so columns that don't set it share one
    // position.
    int order() default 0;

    boolean showGrid() default true;

    // Searchable and sortable both default to true, so columns opt out rather than in.
    boolean searchable() default true;

    boolean sortable() default true;

    /** Whether these settings replace the inherited ones when used in an override. */
    boolean overridden() default false;
}
