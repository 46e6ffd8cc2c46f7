package io.lanrara.common.exception.error;

import io.lanrara.common.exception.ErrorTypeException;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The error part of a response: the message shown to users, the error type key, the HTTP status,
 * the message key and, when the error concerns one input, that property's name.
 */
@Getter
@Setter
@NoArgsConstructor
public class ErrorDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int INTERNAL_ERROR_STATUS = 500;

    private String message;
    private String type;
    /**
     * An int, so 0 means unset; ErrorTypeException reads 0 or less as 400.
     */
    private int status;
    private String messageKey;
    private String propertyName;

    /**
     * From an error type: its description is the message.
     */
    public ErrorDTO(ErrorType errorType, String propertyName) {
        // errorType must not be null.
        this.message = errorType.getDescription();
        this.type = errorType.getType();
        this.status = errorType.getStatus();
        this.messageKey = errorType.getMessageKey();
        this.propertyName = propertyName;
    }

    /**
     * The error of an {@link ErrorTypeException}; for any other exception its message (or its class
     * name when it has none), with status 500.
     */
    public ErrorDTO(Exception e) {
        if (e instanceof ErrorTypeException errorTypeException) {
            // The DTO's fields are copied, not shared, so changing this DTO leaves the exception's
            // own unchanged.
            ErrorDTO error = errorTypeException.getError();
            if (error != null) {
                this.message = error.getMessage();
                this.type = error.getType();
                this.messageKey = error.getMessageKey();
                this.propertyName = error.getPropertyName();
            }
            // Covers a passed-in DTO that has no message.
            if (this.message == null) this.message = e.getMessage();
            // Taken from the exception, so an error type's status wins and a missing status
            // becomes 400.
            this.status = errorTypeException.getStatus();
        }
        else {
            // A NullPointerException without a message gives the message
            // "java.lang.NullPointerException" and the type "NullPointerException".
            this.message = e.getMessage() != null ? e.getMessage() : e.getClass().getName();
            this.type = e.getClass().getSimpleName();
            this.status = INTERNAL_ERROR_STATUS;
        }
    }
}
