/*
 * Read at run time from a type to register it as an admin screen. Only name must be given; every
 * other setting falls back to a DEFAULT constant, an empty array or a nested annotation with its
 * own defaults.
 */
package io.lanrara.common.presentation.annotation;

import io.lanrara.common.presentation.type.FormActionType;
import io.lanrara.common.presentation.type.MainActionType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Registers a DTO, form or entity as an admin screen and holds its screen-wide settings.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AdminEntity {
    String name();

    MainActionType overrideMainActions() default MainActionType.DEFAULT;

    FormActionType overrideEntityFormActions() default FormActionType.DEFAULT;

    /**
     * Empty by default, so no field has overrides unless it is listed here.
     */
    OverrideMetadata[] overrideFieldMetadata() default {};

    DataTransfer dataTransfer() default @DataTransfer;

    RestrictOnDelete restrictOnDelete() default @RestrictOnDelete;

    MassIndexer massIndexer() default @MassIndexer;
}
