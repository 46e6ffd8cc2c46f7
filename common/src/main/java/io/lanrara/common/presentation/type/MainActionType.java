package io.lanrara.common.presentation.type;

/**
 * Actions offered on an admin list screen; DEFAULT keeps the standard set.
 */
public enum MainActionType {
    DEFAULT,
    /**
     * NONE offers no actions at all on the list screen.
     */
    NONE
}
