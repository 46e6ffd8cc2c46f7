package io.lanrara.common.exception;

import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.exception.error.ErrorType;

/**
 * A handled failure that carries its error: an {@link ErrorType} (message, type key and HTTP
 * status), a prepared {@link ErrorDTO}, or only a message (then status 400).
 */
public class ErrorTypeException extends Exception {

    /**
     * Used when there is no error type and the DTO has no positive status.
     */
    public static final int DEFAULT_STATUS = 400;

    private final ErrorType errorType;
    private final String propertyName;
    private final ErrorDTO error;

    public ErrorTypeException(ErrorType errorType) {
        this(null, errorType);
    }

    /**
     * An error about one input, named by propertyName.
     */
    public ErrorTypeException(String propertyName, ErrorType errorType) {
        // errorType must not be null.
        super(errorType.getDescription());
        this.errorType = errorType;
        this.propertyName = propertyName;
        this.error = new ErrorDTO(errorType, propertyName);
    }

    public ErrorTypeException(String message) {
        super(message);
        this.errorType = null;
        this.propertyName = null;
        // A message-only error has no type key, message key or property name.
        this.error = new ErrorDTO();
        this.error.setMessage(message);
        this.error.setStatus(DEFAULT_STATUS);
    }

    /**
     * Passes on an error received from elsewhere (e.g. a failed response).
     */
    public ErrorTypeException(String message, ErrorDTO error) {
        super(message);
        this.errorType = null;
        this.error = error;
        // error may be null; then getStatus answers 400.
        this.propertyName = error == null ? null : error.getPropertyName();
    }

    /**
     * Null when the exception was built from a message or an ErrorDTO.
     */
    public ErrorType getErrorType() {
        return errorType;
    }

    public int getStatus() {
        // An error type's status always wins. A DTO status of 0 or less counts as unset, so a
        // fresh ErrorDTO gives 400.
        if (errorType != null) return errorType.getStatus();
        return error != null && error.getStatus() > 0 ? error.getStatus() : DEFAULT_STATUS;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public ErrorDTO getError() {
        return error;
    }
}
