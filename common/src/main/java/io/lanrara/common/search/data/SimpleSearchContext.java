package io.lanrara.common.search.data;

import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.search.data.query.QueryConditionItem;
import io.lanrara.common.search.data.query.SingleConditionItem;
import io.lanrara.common.web.request.data.SearchForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;

/**
 * A JPA criteria search built from a search form, run by {@link SimpleSearchRepository}. Each
 * mapping "formField:entity.path" (or "field" when both names are equal) whose form value is set
 * adds an AND condition: a contains match for text, equality otherwise. Conditions added with AND
 * must all hold; when OR conditions are added, at least one of them must hold as well.
 */
public class SimpleSearchContext<T> implements Specification<T> {

    private final SearchForm<?> searchForm;
    private final List<QueryConditionItem> andConditions = new ArrayList<>();
    private final List<QueryConditionItem> orConditions = new ArrayList<>();

    /**
     * The type only fixes the entity type of the search; the repository running it names the
     * entity.
     */
    public SimpleSearchContext(Class<T> type, SearchForm<?> searchForm, String... mappings) {
        this.searchForm = searchForm;
        for (Map.Entry<String, Object> mapped : SearchFormMapping.mappedValues(searchForm, mappings)) {
            // Form conditions are stored as items and resolved against the root only when the
            // query runs.
            andConditions.add(SingleConditionItem.of(mapped.getKey(),
                    SearchFormMapping.conditionTypeOf(mapped.getValue()), mapped.getValue()));
        }
    }

    public SimpleSearchContext<T> addSearchConditions(ConditionOperatorType operator, QueryConditionItem... items) {
        // A null array or null items are ignored, so optional conditions can be passed without
        // checks.
        if (items != null) {
            List<QueryConditionItem> target = operator == ConditionOperatorType.OR ? orConditions : andConditions;
            for (QueryConditionItem item : items) {
                if (item != null) {
                    target.add(item);
                }
            }
        }
        return this;
    }

    public Pageable getPageable() {
        return SearchFormMapping.pageable(searchForm);
    }

    @Override
    public Predicate toPredicate(Root<T> root, CriteriaQuery<?> query, CriteriaBuilder builder) {
        List<Predicate> predicates = new ArrayList<>();
        for (QueryConditionItem item : andConditions) {
            // This can run more than once per search, since a paged findAll also builds a count
            // query. Items must therefore build fresh predicates on every call.
            predicates.add(item.toPredicate(root, builder));
        }
        if (!orConditions.isEmpty()) {
            // All OR items form one clause: A and (C or D).
            predicates.add(builder.or(orConditions.stream()
                    .map(item -> item.toPredicate(root, builder))
                    .toArray(Predicate[]::new)));
        }
        // A conjunction of no predicates is true, so a search without conditions returns every
        // row.
        return builder.and(predicates.toArray(new Predicate[0]));
    }
}
