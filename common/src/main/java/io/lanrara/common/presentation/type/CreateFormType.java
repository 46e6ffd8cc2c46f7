package io.lanrara.common.presentation.type;

/**
 * How a property takes part in the admin create form.
 */
public enum CreateFormType {
    DEFAULT,
    /**
     * REQUIRED marks a property that must be filled in on the create form.
     */
    REQUIRED
}
