package io.lanrara.common.search.data;

import lombok.Getter;

import org.hibernate.search.engine.search.query.SearchResult;

/**
 * One page of a Hibernate Search query: the hits, the total number of matches and the number of
 * pages at the query's page size.
 */
@Getter
public class HibernateSearchResult<T> {

    private final SearchResult<T> result;
    private final long totalCount;
    private final int totalPage;

    public HibernateSearchResult(SearchResult<T> result, int pageSize) {
        this.result = result;
        this.totalCount = result.total().hitCount();
        // This is ceiling division: 41 hits at size 20 give 3 pages. A page size below 1 gives 0
        // pages.
        this.totalPage = pageSize < 1 ? 0 : (int) ((totalCount + pageSize - 1) / pageSize);
    }
}
