package io.lanrara.common.search.data;

import io.lanrara.common.jpa.query.type.QueryConditionType;
import io.lanrara.common.web.request.data.SearchForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

/**
 * Reads the search form for the search contexts: the values of the mapped form fields and the
 * requested page.
 */
final class SearchFormMapping {

    private SearchFormMapping() {
    }

    /**
     * For each mapping "formField:target.path" (or "field" when both names are equal) whose form
     * field has a value, the target path with that value. Fields the form lacks, null values, empty
     * strings and empty collections are left out.
     */
    static List<Map.Entry<String, Object>> mappedValues(Object form, String... mappings) {
        List<Map.Entry<String, Object>> values = new ArrayList<>();
        if (form == null || mappings == null) {
            return values;
        }
        // Properties are accessed through getters, so a mapping naming a form field without a
        // getter is skipped, not treated as an error.
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(form);
        for (String mapping : mappings) {
            if (StringUtils.isBlank(mapping)) {
                continue;
            }
            // The mapping is split at the first colon. "keyword:title.name" reads keyword and
            // targets title.name, and "a:b:c" targets "b:c".
            String field = StringUtils.substringBefore(mapping, ":").trim();
            String path = mapping.contains(":") ? StringUtils.substringAfter(mapping, ":").trim() : field;
            if (!wrapper.isReadableProperty(field)) {
                continue;
            }
            Object value = wrapper.getPropertyValue(field);
            // Whitespace-only text such as " " is not empty, so it is kept and searched as given.
            if (value == null
                    || (value instanceof CharSequence text && text.length() == 0)
                    || (value instanceof Collection<?> collection && collection.isEmpty())) {
                continue;
            }
            values.add(Map.entry(path, value));
        }
        return values;
    }

    /**
     * LIKE (contains) for text, IN for collections, EQUAL for anything else.
     */
    static QueryConditionType conditionTypeOf(Object value) {
        // A String holding digits still gets LIKE. Only non-text values get EQUAL.
        if (value instanceof CharSequence) {
            return QueryConditionType.LIKE;
        }
        if (value instanceof Collection) {
            return QueryConditionType.IN;
        }
        return QueryConditionType.EQUAL;
    }

    /**
     * The form's zero-based page (0 when missing or negative) and page size (the default size when
     * missing or below one).
     */
    static Pageable pageable(SearchForm<?> form) {
        Integer page = form == null ? null : form.getPage();
        Integer pageSize = form == null ? null : form.getPageSize();
        // Page -1 becomes 0, and size 0 or -5 becomes DEFAULT_PAGE_SIZE, since PageRequest.of
        // rejects those values.
        return PageRequest.of(page == null || page < 0 ? 0 : page,
                pageSize == null || pageSize < 1 ? SearchForm.DEFAULT_PAGE_SIZE : pageSize);
    }
}
