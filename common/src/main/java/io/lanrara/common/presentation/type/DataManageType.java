package io.lanrara.common.presentation.type;

/**
 * Which data transfers (import, export) an admin screen offers.
 */
public enum DataManageType {
    NONE,
    /**
     * EXPORT_ONLY offers export without import. ALL offers both.
     */
    EXPORT_ONLY,
    ALL
}
