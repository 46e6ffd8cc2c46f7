package io.lanrara.common.web.response;

import io.lanrara.common.exception.error.ErrorDTO;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The body of a single-value response: the data, or the error when the call failed.
 */
@Getter
@Setter
@NoArgsConstructor
public class ResponseWrapper<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private T data;
    private ErrorDTO error;

    public ResponseWrapper(T data) {
        this.data = data;
    }

    public ResponseWrapper(ErrorDTO error) {
        this.error = error;
    }

    public boolean isError() {
        // Only the error decides. Null data without an error is a success.
        return error != null;
    }
}
