package io.lanrara.common.presentation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Settings of a foreign key field: the referenced admin class and the property shown for it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ReferenceFieldView {
    // The class is named as text. The display property is read on that referenced class.
    String foreignKeyClass() default "";

    String displayValueProperty() default "";
}
