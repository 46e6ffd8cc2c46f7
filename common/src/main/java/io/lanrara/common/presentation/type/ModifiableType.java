package io.lanrara.common.presentation.type;

/**
 * When an admin field can be edited; DEFAULT allows both on add and on modify.
 */
public enum ModifiableType {
    DEFAULT,
    /**
     * ADD_ONLY allows editing only when adding, and MODIFY_ONLY only when modifying.
     */
    ADD_ONLY,
    MODIFY_ONLY
}
