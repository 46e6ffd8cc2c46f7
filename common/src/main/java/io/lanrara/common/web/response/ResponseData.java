/*
 * Spring response entity holding a ResponseWrapper body and an HTTP status, with shortcuts that
 * read the body so callers skip the unwrapping.
 */
package io.lanrara.common.web.response;

import io.lanrara.common.exception.error.ErrorDTO;

import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;

/**
 * A single-value response entity (see {@link ResponseHelper}) with shortcuts to its body.
 */
public class ResponseData<T> extends ResponseEntity<ResponseWrapper<T>> {

    public ResponseData(ResponseWrapper<T> body, HttpStatusCode status) {
        super(body, status);
    }

    public boolean isError() {
        // False for a null body, so a missing body counts as success.
        return getBody() != null && getBody().isError();
    }

    public T getData() {
        // Null both for a null body and for an error body, whose data stays unset.
        return getBody() == null ? null : getBody().getData();
    }

    public ErrorDTO getError() {
        return getBody() == null ? null : getBody().getError();
    }
}
