package io.lanrara.common.exception.error;

/**
 * An error code: its type key, labels, message key and the HTTP status sent with it. Error types
 * are {@link io.lanrara.common.enumeration.EnumType} constants that add {@link #getStatus()}.
 */
public interface ErrorType {

    /**
     * HTTP status code, e.g. 400.
     */
    int getStatus();

    /**
     * The key copied into ErrorDTO.type; getDescription becomes the DTO's message.
     */
    String getType();

    String getFriendlyType();

    /**
     * The message shown to users.
     */
    String getDescription();

    String getMessageKey();
}
