package io.lanrara.common.extension;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Registers a bean as a handler of the {@link ExtensionManager} whose bean name is
 * {@link #manager()}; handlers run in ascending {@link #priority()}.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
public @interface RegisterExtensionHandler {

    /**
     * Bean name of the manager this handler belongs to.
     */
    String manager();

    /**
     * Lower values run first.
     */
    int priority() default 0;
}
