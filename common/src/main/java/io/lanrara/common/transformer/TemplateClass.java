package io.lanrara.common.transformer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the template interface whose implementors receive this class's fields and methods.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TemplateClass {
    /**
     * The template interface; platform classes implementing it receive the annotated class's
     * members when they are loaded.
     */
    Class<?> value();
}
