/*
 * Builds one JPA predicate from a path, a condition type and a value. toPredicate resolves the
 * dotted path from the root, then picks the builder call by type, and EQUAL also covers any type
 * without its own case. The factory methods only fix the type and check nothing, so a value of the
 * wrong class fails only when toPredicate casts it.
 */
package io.lanrara.common.search.data.query;

import io.lanrara.common.jpa.query.type.QueryConditionType;

import java.util.Collection;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Path;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import lombok.Getter;

/**
 * A comparison of one property with one value. LIKE is a contains match (the value's own % and _
 * are matched literally), IN takes a collection (an empty one matches nothing), and a null value
 * puts no constraint.
 */
@Getter
public class SingleConditionItem implements QueryConditionItem {

    /**
     * Passed to builder.like and used by escapeLike, so both always agree on the escape character.
     */
    private static final char LIKE_ESCAPE = '!';

    private final String path;
    private final QueryConditionType type;
    private final Object value;

    public SingleConditionItem(String path, QueryConditionType type, Object value) {
        this.path = path;
        this.type = type;
        this.value = value;
    }

    public static SingleConditionItem of(String path, QueryConditionType type, Object value) {
        return new SingleConditionItem(path, type, value);
    }

    public static SingleConditionItem like(String path, String value) {
        return new SingleConditionItem(path, QueryConditionType.LIKE, value);
    }

    public static SingleConditionItem equal(String path, Object value) {
        return new SingleConditionItem(path, QueryConditionType.EQUAL, value);
    }

    public static SingleConditionItem in(String path, Collection<?> values) {
        return new SingleConditionItem(path, QueryConditionType.IN, values);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Predicate toPredicate(Root<?> root, CriteriaBuilder builder) {
        // conjunction() is a true predicate, so inside an OR group a null-valued item makes the
        // whole group match.
        if (value == null) {
            return builder.conjunction();
        }
        Path<?> target = QueryConditionItem.resolve(root, path);
        // Unchecked generic cast used only by the ordering cases; the (Comparable) cast of the
        // value throws ClassCastException when the value is not Comparable.
        Expression<Comparable> comparable = (Expression<Comparable>) target;
        switch (type) {
            case LIKE:
                // Example: the value 50%_off becomes the pattern %50!%!_off%, which matches rows
                // that contain that exact text.
                return builder.like((Expression<String>) target, "%" + escapeLike(value.toString()) + "%", LIKE_ESCAPE);
            case NOT_EQUAL:
                return builder.notEqual(target, value);
            case GREATER:
                return builder.greaterThan(comparable, (Comparable) value);
            case GREATER_OR_EQUAL:
                return builder.greaterThanOrEqualTo(comparable, (Comparable) value);
            case LESS:
                return builder.lessThan(comparable, (Comparable) value);
            case LESS_OR_EQUAL:
                return builder.lessThanOrEqualTo(comparable, (Comparable) value);
            case IN:
                Collection<?> values = (Collection<?>) value;
                // disjunction() is false, so an empty collection matches no row instead of
                // building an empty IN list.
                return values.isEmpty() ? builder.disjunction() : target.in(values);
            case EQUAL:
            default:
                return builder.equal(target, value);
        }
    }

    private static String escapeLike(String text) {
        String escape = String.valueOf(LIKE_ESCAPE);
        // The escape character is doubled first, so the escapes added for % and _ are not doubled
        // again; for example, a!b becomes a!!b.
        return text.replace(escape, escape + escape)
                .replace("%", escape + "%")
                .replace("_", escape + "_");
    }
}
