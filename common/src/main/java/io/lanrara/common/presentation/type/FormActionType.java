package io.lanrara.common.presentation.type;

/**
 * Actions offered on an admin entity form; DEFAULT keeps the standard set.
 */
public enum FormActionType {
    DEFAULT,
    /**
     * NONE offers no form actions. SAVE offers the save action.
     */
    NONE,
    SAVE
}
