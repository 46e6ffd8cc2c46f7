package io.lanrara.common.search.data;

import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.jpa.query.type.QueryConditionType;
import io.lanrara.common.web.request.data.SearchForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathBuilder;

import org.springframework.data.domain.Pageable;

/**
 * A Querydsl predicate built from a search form, for QuerydslPredicateExecutor repositories. The
 * paths are built on the variable of the given Q type, so the predicate fits the repository's
 * queries. Each mapping "formField:entity.path" (or "field" when both names are equal) whose form
 * value is set adds an AND condition: a contains match for text, equality otherwise. Conditions
 * added with AND must all hold; when OR conditions are added, at least one of them must hold as
 * well.
 */
public class QueryDslSearchContext<T> {

    private final PathBuilder<T> root;
    private final SearchForm<?> searchForm;
    private final List<Predicate> andPredicates = new ArrayList<>();
    private final List<Predicate> orPredicates = new ArrayList<>();

    public QueryDslSearchContext(EntityPathBase<?> qRoot, Class<T> type, SearchForm<?> searchForm, String... mappings) {
        // Reusing the Q type's metadata gives the same root variable as the repository's queries,
        // so the paths line up with its root.
        this.root = new PathBuilder<>(type, qRoot.getMetadata());
        this.searchForm = searchForm;
        for (Map.Entry<String, Object> mapped : SearchFormMapping.mappedValues(searchForm, mappings)) {
            addSearchPredicate(ConditionOperatorType.AND, mapped.getKey(),
                    SearchFormMapping.conditionTypeOf(mapped.getValue()), mapped.getValue());
        }
    }

    /**
     * Adds a condition on a dotted property path; a null value adds nothing. IN takes a collection
     * (an empty one matches nothing), the ordering comparisons take Comparable values.
     */
    public QueryDslSearchContext<T> addSearchPredicate(ConditionOperatorType operator, String path,
                                                       QueryConditionType type, Object value) {
        if (value == null) {
            return this;
        }
        // The predicate is built immediately. An IN value that is not a collection, or a
        // non-Comparable range value, fails here with ClassCastException.
        Predicate predicate = toPredicate(path, type, value);
        (operator == ConditionOperatorType.OR ? orPredicates : andPredicates).add(predicate);
        return this;
    }

    /**
     * The combined conditions, or null when there are none.
     */
    public Predicate getSearchPredicate() {
        if (andPredicates.isEmpty() && orPredicates.isEmpty()) {
            // Returns null rather than an empty predicate. Callers decide how to query without a
            // filter.
            return null;
        }
        BooleanBuilder builder = new BooleanBuilder();
        andPredicates.forEach(builder::and);
        if (!orPredicates.isEmpty()) {
            // All OR predicates become one AND term: A and (C or D).
            builder.and(ExpressionUtils.anyOf(orPredicates));
        }
        // With a single AND predicate and no OR predicates, this is that predicate itself.
        return builder.getValue();
    }

    public Pageable getPageable() {
        return SearchFormMapping.pageable(searchForm);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Predicate toPredicate(String path, QueryConditionType type, Object value) {
        // "address.state" walks to address, then reads state on it. A path without dots is read
        // directly on the root.
        String[] names = path.split("\\.");
        PathBuilder<?> parent = root;
        for (int i = 0; i < names.length - 1; i++) {
            parent = parent.get(names[i]);
        }
        String name = names[names.length - 1];
        // The raw Comparable typing lets one path serve any comparable property. The range casts
        // below rely on it.
        ComparablePath<Comparable> comparable = parent.getComparable(name, Comparable.class);
        switch (type) {
            case LIKE:
                // This is a contains match on the value's string form. Non-text values are
                // converted with toString.
                return parent.getString(name).contains(value.toString());
            case NOT_EQUAL:
                return parent.get(name).ne(value);
            case GREATER:
                return comparable.gt((Comparable) value);
            case GREATER_OR_EQUAL:
                return comparable.goe((Comparable) value);
            case LESS:
                return comparable.lt((Comparable) value);
            case LESS_OR_EQUAL:
                return comparable.loe((Comparable) value);
            case IN:
                return parent.get(name).in((Collection<?>) value);
            case EQUAL:
            default:
                // Condition types not handled above fall back to equality.
                return parent.get(name).eq(value);
        }
    }
}
