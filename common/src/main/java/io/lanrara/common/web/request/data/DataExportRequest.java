package io.lanrara.common.web.request.data;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;
import java.util.LinkedHashMap;

import lombok.Getter;
import lombok.Setter;

/**
 * A request to export search results to a spreadsheet: the search form that selects the rows and
 * the columns, as property name to header label, in column order. In JSON the form names its
 * class in "@class", e.g. {"@class": "io.lanrara...LocationSearchForm", "page": 0}.
 */
public class DataExportRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
    private SearchForm<?> searchForm;

    /**
     * Insertion order is the column order of the export.
     */
    @Getter
    @Setter
    private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

    /**
     * The form as the caller's concrete type, e.g. {@code LocationSearchForm form = request.getSearchForm();}.
     */
    @SuppressWarnings("unchecked")
    public <T extends SearchForm<?>> T getSearchForm() {
        // Unchecked: a wrong T fails with ClassCastException at the caller's assignment, not here.
        return (T) searchForm;
    }

    public void setSearchForm(SearchForm<?> searchForm) {
        this.searchForm = searchForm;
    }

    public DataExportRequest withSearchForm(SearchForm<?> searchForm) {
        this.searchForm = searchForm;
        return this;
    }

    public DataExportRequest withProperties(LinkedHashMap<String, String> properties) {
        // A null argument replaces the default empty map.
        this.properties = properties;
        return this;
    }
}
