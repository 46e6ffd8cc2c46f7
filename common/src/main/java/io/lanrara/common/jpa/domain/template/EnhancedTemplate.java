package io.lanrara.common.jpa.domain.template;

/**
 * Marks a template class: its fields, with their annotations, and its methods are copied into each
 * class implementing the interface named by its {@link io.lanrara.common.transformer.TemplateClass}.
 */
public interface EnhancedTemplate {
}
