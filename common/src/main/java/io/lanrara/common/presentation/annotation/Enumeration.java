package io.lanrara.common.presentation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the enum class whose constants an enumeration field offers.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Enumeration {
    // The enum class is named as text, so it is resolved at runtime and not checked at compile
    // time.
    String enumType() default "";
}
