/*
 * Gives HasAvailableDateTime real storage. That interface's default accessors return null and drop
 * writes, and withAvailableFrom and withAvailableUntil only call the setters, so these fields and
 * plain accessors are what let a value be kept.
 */
package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

import java.time.LocalDateTime;

/**
 * Properties and accessors of {@link HasAvailableDateTime}, copied into each implementing form or DTO.
 */
@TemplateClass(HasAvailableDateTime.class)
public class HasAvailableDateTimeImpl implements EnhancedTemplate {

    /**
     * Either bound may be null, and the setters store what they get without comparing the two.
     */
    protected LocalDateTime availableFrom;

    protected LocalDateTime availableUntil;

    public LocalDateTime getAvailableFrom() {
        return availableFrom;
    }

    public void setAvailableFrom(LocalDateTime availableFrom) {
        this.availableFrom = availableFrom;
    }

    public LocalDateTime getAvailableUntil() {
        return availableUntil;
    }

    public void setAvailableUntil(LocalDateTime availableUntil) {
        this.availableUntil = availableUntil;
    }
}
