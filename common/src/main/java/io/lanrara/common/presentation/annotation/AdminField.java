package io.lanrara.common.presentation.annotation;

import io.lanrara.common.presentation.type.ModifiableType;
import io.lanrara.common.presentation.type.PresentationFieldType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes how a property is shown and edited on the admin form and list.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AdminField {
    /**
     * Has no default, so every annotated property must give a name.
     */
    String name();

    int order() default 0;

    PresentationFieldType fieldType() default PresentationFieldType.DEFAULT;

    ModifiableType modifiableType() default ModifiableType.DEFAULT;

    /**
     * required and readOnly are independent flags, both false unless set.
     */
    boolean required() default false;

    boolean readOnly() default false;

    /**
     * Lengths are text rather than numbers; this and the next three settings default to the empty
     * string.
     */
    String minLength() default "";

    String maxLength() default "";

    String regexValidation() default "";

    String defaultValue() default "";

    /** Grid column settings; without one the property is not a grid column. */
    HeaderField headerField() default @HeaderField(showGrid = false);

    /**
     * Creation-form settings use the CreateForm defaults when not given.
     */
    CreateForm createForm() default @CreateForm;

    ReferenceFieldView referenceField() default @ReferenceFieldView;

    Enumeration enumeration() default @Enumeration;
}
