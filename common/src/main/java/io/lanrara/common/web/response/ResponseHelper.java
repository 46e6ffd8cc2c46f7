package io.lanrara.common.web.response;

import io.lanrara.common.exception.ErrorTypeException;
import io.lanrara.common.exception.error.ErrorDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;

/**
 * Builds the response entities of the manage services: 200 with the data, or the error with the
 * HTTP status of its error type (500 for an unexpected exception).
 */
public final class ResponseHelper {

    private static final Logger log = LoggerFactory.getLogger(ResponseHelper.class);

    private ResponseHelper() {
    }

    public static <T> ResponseData<T> result(T data) {
        // Null data still answers 200.
        return new ResponseData<>(new ResponseWrapper<>(data), HttpStatus.OK);
    }

    public static <T> ResponseData<T> result(Exception e) {
        // Expected errors are logged at debug without a stack trace. Anything else is logged at
        // error with its trace.
        if (e instanceof ErrorTypeException) {
            log.debug("Handled error: {}", e.getMessage());
        }
        else {
            log.error("Unexpected error", e);
        }
        ErrorDTO error = new ErrorDTO(e);
        return new ResponseData<>(new ResponseWrapper<>(error), toStatus(error));
    }

    /**
     * 200, or the status of the wrapper's error.
     */
    public static <T, F> ResponseListData<T, F> resultList(ResponseListWrapper<T, F> wrapper) {
        // The wrapper must not be null.
        HttpStatusCode status = wrapper.isError() ? toStatus(wrapper.getError()) : HttpStatus.OK;
        return new ResponseListData<>(wrapper, status);
    }

    private static HttpStatusCode toStatus(ErrorDTO error) {
        int status = error.getStatus();
        // HttpStatusCode.valueOf throws outside 100–999, so such a status (e.g. an unset 0) falls
        // back to 500.
        return status >= 100 && status <= 999 ? HttpStatusCode.valueOf(status) : HttpStatus.INTERNAL_SERVER_ERROR;
    }
}
