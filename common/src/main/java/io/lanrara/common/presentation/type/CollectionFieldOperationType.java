package io.lanrara.common.presentation.type;

/**
 * Operations allowed on the elements of an admin collection field.
 */
public enum CollectionFieldOperationType {
    DEFAULT,
    /**
     * READ_ONLY allows no changes to the elements. DEFAULT keeps the standard operations.
     */
    READ_ONLY
}
