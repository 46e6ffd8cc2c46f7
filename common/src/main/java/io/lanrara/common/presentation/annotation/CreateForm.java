package io.lanrara.common.presentation.annotation;

import io.lanrara.common.presentation.type.CreateFormType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Settings of a property on the admin create form.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface CreateForm {
    // The empty target means this annotation can only be a member value of another annotation,
    // never placed on a declaration.
    CreateFormType type() default CreateFormType.DEFAULT;
}
