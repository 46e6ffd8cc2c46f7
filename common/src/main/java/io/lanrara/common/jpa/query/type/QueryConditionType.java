package io.lanrara.common.jpa.query.type;

/**
 * The comparison a search condition makes between a property and a value. LIKE is a contains
 * match on text; IN takes a collection of values; the ordering comparisons need Comparable values.
 */
public enum QueryConditionType {
    EQUAL,
    NOT_EQUAL,
    LIKE,
    /**
     * GREATER and LESS are strict; the OR_EQUAL forms include the bound itself.
     */
    GREATER,
    GREATER_OR_EQUAL,
    LESS,
    LESS_OR_EQUAL,
    IN
}
