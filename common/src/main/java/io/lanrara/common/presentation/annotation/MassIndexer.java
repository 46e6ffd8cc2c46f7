package io.lanrara.common.presentation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the indexer bean and entity class used to rebuild the search index of an admin screen.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface MassIndexer {
    // Both names are plain strings, resolved at runtime rather than checked at compile time.
    String indexer() default "";

    String entityClassName() default "";
}
