package io.lanrara.common.jpa.query.type;

/**
 * How a search condition joins the others: every AND condition must hold, and when there are OR
 * conditions at least one of them must hold as well.
 */
public enum ConditionOperatorType {
    AND,
    /**
     * With no OR conditions present, only the AND conditions decide the match.
     */
    OR
}
