package io.lanrara.common.web.request.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Paging and keyword of a search; the type parameter is the concrete form, so the with-setters
 * return that type for chaining.
 */
@Getter
@Setter
public class SearchForm<T> implements Serializable {

    public static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * Zero-based page number.
     */
    protected Integer page = 0;
    protected Integer pageSize = DEFAULT_PAGE_SIZE;
    /**
     * Free keyword, matched against the fields each search names.
     */
    protected String searchTerm;

    public T withPage(Integer page) {
        this.page = page;
        // Unchecked: a subclass must declare itself as T, e.g. X extends SearchForm<X>, or the
        // caller's assignment throws ClassCastException.
        return (T) this;
    }

    public T withPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return (T) this;
    }

    public T withSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
        return (T) this;
    }
}
