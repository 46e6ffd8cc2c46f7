package io.lanrara.common.presentation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Overrides the admin metadata of an inherited property, selected by its name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface OverrideMetadata {
    // This has no default, so every override must name the inherited property it targets.
    String propertyName();

    String name() default "";

    HeaderField headerField() default @HeaderField;
}
