package io.lanrara.common.jpa.domain.template;

/**
 * Marks a template interface: a class implementing it gets the fields and methods of the
 * interface's {@link io.lanrara.common.transformer.TemplateClass} when the class is loaded.
 */
public interface ClassTransformTarget {
}
