package io.lanrara.common.jpa.domain.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Human-readable label and note of an entity, field or method, for documentation and admin screens.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
public @interface Description {
    // Required label with no default, so every use of the annotation has to give one.
    String name();

    // Optional note that may be left out.
    String comment() default "";
}
