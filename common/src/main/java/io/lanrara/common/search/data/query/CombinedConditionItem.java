/*
 * Lets criteria conditions nest: toPredicate asks each child for its predicate on the same root
 * and builder and joins them with one operator, so AND and OR groups can be mixed inside a
 * SimpleSearchContext.
 */
package io.lanrara.common.search.data.query;

import io.lanrara.common.jpa.query.type.ConditionOperatorType;

import java.util.List;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import lombok.Getter;

/**
 * A group of conditions joined by AND (all must hold) or OR (at least one must hold).
 */
@Getter
public class CombinedConditionItem implements QueryConditionItem {

    private final ConditionOperatorType operator;
    private final List<QueryConditionItem> items;

    public CombinedConditionItem(ConditionOperatorType operator, QueryConditionItem... items) {
        this.operator = operator;
        // List.of copies the array into an immutable list and throws on a null array or a null
        // element.
        this.items = List.of(items);
    }

    public static CombinedConditionItem or(QueryConditionItem... items) {
        return new CombinedConditionItem(ConditionOperatorType.OR, items);
    }

    public static CombinedConditionItem and(QueryConditionItem... items) {
        return new CombinedConditionItem(ConditionOperatorType.AND, items);
    }

    @Override
    public Predicate toPredicate(Root<?> root, CriteriaBuilder builder) {
        Predicate[] predicates = items.stream()
                .map(item -> item.toPredicate(root, builder))
                .toArray(Predicate[]::new);
        // Any operator other than OR, null included, gives AND; an empty AND is true and an empty
        // OR is false.
        return operator == ConditionOperatorType.OR ? builder.or(predicates) : builder.and(predicates);
    }
}
