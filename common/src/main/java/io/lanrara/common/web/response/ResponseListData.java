package io.lanrara.common.web.response;

import io.lanrara.common.exception.error.ErrorDTO;

import java.util.List;

import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;

/**
 * A search response entity (see {@link ResponseHelper}) with shortcuts to its body.
 */
public class ResponseListData<T, F> extends ResponseEntity<ResponseListWrapper<T, F>> {

    public ResponseListData(ResponseListWrapper<T, F> body, HttpStatusCode status) {
        super(body, status);
    }

    public boolean isError() {
        // A null body counts as no error.
        return getBody() != null && getBody().isError();
    }

    /**
     * The items of the page.
     */
    public List<T> getData() {
        // A null body gives null. A body with no items gives its empty list.
        return getBody() == null ? null : getBody().getList();
    }

    public ErrorDTO getError() {
        return getBody() == null ? null : getBody().getError();
    }
}
