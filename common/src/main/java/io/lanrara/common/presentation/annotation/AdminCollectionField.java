package io.lanrara.common.presentation.annotation;

import io.lanrara.common.presentation.type.CollectionFieldOperationType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a collection property shown as a list of records of another admin entity.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AdminCollectionField {
    /**
     * Has no default, so every use of the annotation must give a name.
     */
    String name();

    /**
     * Defaults to 0, so fields given no order share the same position value.
     */
    int order() default 0;

    /** Class name of the admin entity the collection elements refer to. */
    String targetEntity();

    ViewTab tab() default @ViewTab;

    CollectionFieldOperationType operationType() default CollectionFieldOperationType.DEFAULT;
}
