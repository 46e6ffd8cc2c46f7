package io.lanrara.common.presentation.type;

/**
 * Input and display kind of an admin field; DEFAULT derives it from the property type.
 */
public enum PresentationFieldType {
    /**
     * Ordinal-based storage or comparison would break if these constants were reordered.
     */
    DEFAULT,
    STRING,
    INTEGER,
    DECIMAL,
    MONEY,
    DATETIME,
    ENUMERATION,
    FOREIGN_KEY
}
