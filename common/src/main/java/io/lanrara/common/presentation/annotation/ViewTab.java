package io.lanrara.common.presentation.annotation;

import io.lanrara.common.presentation.type.TabEnumType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The admin form tab a property is shown on.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ViewTab {
    // A property appears on the DEFAULT tab unless DESCRIPTION is chosen.
    TabEnumType type() default TabEnumType.DEFAULT;
}
