package io.lanrara.common.web.response;

import io.lanrara.common.exception.error.ErrorDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The body of a search response: one page of items, the total item and page counts, the search
 * form that produced them, or the error when the search failed.
 *
 * @param <T> item type
 * @param <F> search form type
 */
@Getter
@Setter
@NoArgsConstructor
public class ResponseListWrapper<T, F> implements Serializable {

    private static final long serialVersionUID = 1L;

    private long totalCount;
    private int totalPage;
    private List<T> list = new ArrayList<>();
    private F searchForm;
    private ErrorDTO error;

    public ResponseListWrapper(F searchForm) {
        this.searchForm = searchForm;
    }

    public void addListItem(T item) {
        // The setter can leave the list null, so it is recreated before adding.
        if (list == null) list = new ArrayList<>();
        list.add(item);
    }

    public boolean isError() {
        // Only the error decides. The list and counts may still hold values.
        return error != null;
    }
}
