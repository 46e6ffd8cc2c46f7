/*
 * Usable only as an annotation member, because the target list is empty; carries one flag, false
 * by default.
 */
package io.lanrara.common.presentation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Delete restriction of an admin entity.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface RestrictOnDelete {
    boolean preventDelete() default false;
}
