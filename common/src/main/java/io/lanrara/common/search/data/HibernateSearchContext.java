package io.lanrara.common.search.data;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.jpa.query.type.QueryConditionType;
import io.lanrara.common.web.request.data.SearchForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;

import org.hibernate.search.engine.search.predicate.dsl.PredicateFinalStep;
import org.hibernate.search.engine.search.predicate.dsl.SearchPredicateFactory;
import org.hibernate.search.engine.search.predicate.dsl.SimpleBooleanPredicateClausesStep;
import org.hibernate.search.engine.search.query.SearchResult;
import org.hibernate.search.mapper.orm.Search;
import org.springframework.beans.factory.NoUniqueBeanDefinitionException;
import org.springframework.data.domain.Pageable;

/**
 * A Hibernate Search query on an indexed entity, built from a search form. Each mapping
 * "formField:index.path" (or "field" when both names are equal) whose form value is set adds an
 * AND condition on that index field: a wildcard contains match for text (the text is matched as
 * given, not analyzed), an exact match otherwise. Conditions added with AND must all hold; when OR
 * conditions are added, at least one of them must hold as well. The query runs on an entity
 * manager of the context's EntityManagerFactory, opened for the query and closed afterwards.
 */
public class HibernateSearchContext<T> {

    private final Class<T> type;
    private final SearchForm<?> searchForm;
    private final List<Condition> andConditions = new ArrayList<>();
    private final List<Condition> orConditions = new ArrayList<>();

    /**
     * Conditions derived from the form are all AND. Callers add OR conditions afterwards through
     * addSearchPredicate.
     */
    public HibernateSearchContext(Class<T> type, SearchForm<?> searchForm, String... mappings) {
        this.type = type;
        this.searchForm = searchForm;
        // Text values become LIKE, collections become IN, and anything else becomes EQUAL. Empty
        // form values have already been dropped.
        for (Map.Entry<String, Object> mapped : SearchFormMapping.mappedValues(searchForm, mappings)) {
            addSearchPredicate(ConditionOperatorType.AND, mapped.getKey(),
                    SearchFormMapping.conditionTypeOf(mapped.getValue()), mapped.getValue());
        }
    }

    /**
     * Adds a condition on an index field; a null value adds nothing. LIKE is a wildcard contains
     * match, EQUAL an exact match, IN takes a collection (an empty one matches nothing), the
     * ordering comparisons are ranges.
     */
    public HibernateSearchContext<T> addSearchPredicate(ConditionOperatorType operator, String field,
                                                        QueryConditionType type, Object value) {
        if (value == null) {
            return this;
        }
        (operator == ConditionOperatorType.OR ? orConditions : andConditions).add(new Condition(field, type, value));
        return this;
    }

    /**
     * Runs the query for the page and page size of the search form.
     */
    public HibernateSearchResult<T> getResult() {
        // Page 2 at size 20 fetches hits from offset 40. A missing size falls back to the form
        // default.
        Pageable pageable = SearchFormMapping.pageable(searchForm);
        EntityManagerFactory entityManagerFactory = entityManagerFactory();
        // A fresh entity manager is opened for each call and closed even when the search throws.
        // Returned entities belong to a session that is closed afterwards.
        try (EntityManager entityManager = entityManagerFactory.createEntityManager()) {
            SearchResult<T> result = Search.session(entityManager)
                    .search(type)
                    .where(predicates -> toPredicate(predicates))
                    .fetch((int) pageable.getOffset(), pageable.getPageSize());
            return new HibernateSearchResult<>(result, pageable.getPageSize());
        }
    }

    /**
     * The context's EntityManagerFactory; when there are several, the one that maps the type.
     */
    private EntityManagerFactory entityManagerFactory() {
        try {
            // With a single factory, use it directly. With several, the lookup throws
            // NoUniqueBeanDefinitionException and falls through to matching by entity type.
            return ApplicationContextHolder.getBean(EntityManagerFactory.class);
        } catch (NoUniqueBeanDefinitionException e) {
            // Takes the first factory whose metamodel has exactly this Java type, so a subclass
            // does not match. If no factory matches, the original exception is rethrown.
            return ApplicationContextHolder.getContext().getBeansOfType(EntityManagerFactory.class).values().stream()
                    .filter(factory -> factory.getMetamodel().getEntities().stream()
                            .anyMatch(entity -> entity.getJavaType() == type))
                    .findFirst()
                    .orElseThrow(() -> e);
        }
    }

    private PredicateFinalStep toPredicate(SearchPredicateFactory factory) {
        // With no conditions at all, every indexed entity of the type is returned, not none.
        if (andConditions.isEmpty() && orConditions.isEmpty()) {
            return factory.matchAll();
        }
        SimpleBooleanPredicateClausesStep<?> all = factory.and();
        for (Condition condition : andConditions) {
            all.add(toPredicate(factory, condition));
        }
        // All OR conditions are nested as one AND clause, so A, B plus OR conditions C, D requires
        // A, B and one of C or D.
        if (!orConditions.isEmpty()) {
            SimpleBooleanPredicateClausesStep<?> any = factory.or();
            for (Condition condition : orConditions) {
                any.add(toPredicate(factory, condition));
            }
            all.add(any);
        }
        return all;
    }

    private PredicateFinalStep toPredicate(SearchPredicateFactory factory, Condition condition) {
        String field = condition.field();
        Object value = condition.value();
        switch (condition.type()) {
            case LIKE:
                // Surrounding stars turn the escaped text into a contains pattern: a*b becomes
                // *a\*b*.
                return factory.wildcard().field(field).matching("*" + escapeWildcard(value.toString()) + "*");
            case NOT_EQUAL:
                // This is the negation of an exact match, so documents without the field also
                // pass.
                return factory.not(factory.match().field(field).matching(value));
            case GREATER:
                // GREATER and LESS have exclusive bounds. The OR_EQUAL variants have inclusive
                // bounds.
                return factory.range().field(field).greaterThan(value);
            case GREATER_OR_EQUAL:
                return factory.range().field(field).atLeast(value);
            case LESS:
                return factory.range().field(field).lessThan(value);
            case LESS_OR_EQUAL:
                return factory.range().field(field).atMost(value);
            case IN:
                SimpleBooleanPredicateClausesStep<?> any = factory.or();
                for (Object item : (Collection<?>) value) {
                    // Null items are skipped, so a collection holding only nulls behaves like an
                    // empty one.
                    if (item != null) {
                        any.add(factory.match().field(field).matching(item));
                    }
                }
                // With no clauses the result is matchNone, so an empty IN filters out everything.
                return any.hasClause() ? any : factory.matchNone();
            case EQUAL:
            // Condition types not handled above fall back to an exact match.
            default:
                return factory.match().field(field).matching(value);
        }
    }

    private static String escapeWildcard(String text) {
        // Backslash is escaped first, so the backslashes added for * and ? are not escaped again.
        // For example, a*b becomes a\*b.
        return text.replace("\\", "\\\\").replace("*", "\\*").replace("?", "\\?");
    }

    /**
     * Conditions stay unresolved until the query runs, because the predicate factory only exists
     * inside where().
     */
    private record Condition(String field, QueryConditionType type, Object value) {
    }
}
