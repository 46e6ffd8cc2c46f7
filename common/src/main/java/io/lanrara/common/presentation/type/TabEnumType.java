package io.lanrara.common.presentation.type;

/**
 * Tabs of an admin entity form.
 */
public enum TabEnumType {
    DEFAULT,
    /**
     * DESCRIPTION is the only other tab. Everything else appears on DEFAULT.
     */
    DESCRIPTION
}
