package io.lanrara.common.jpa.domain.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.hibernate.annotations.IdGeneratorType;

/**
 * Put on an {@code @Id} field: the database generates the id (an AUTO_INCREMENT identity column)
 * when the row is inserted.
 */
@Documented
@IdGeneratorType(IdentityIdGenerator.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface IdGenerator {
    /**
     * Asks for an id sequence of the entity's own. Identity columns already count per table, so
     * both values give the same ids.
     */
    boolean separate() default false;
}
