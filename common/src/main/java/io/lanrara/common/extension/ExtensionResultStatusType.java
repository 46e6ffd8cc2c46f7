package io.lanrara.common.extension;

/**
 * What a handler did with a hook call: {@link #NOT_HANDLED} leaves it to the others,
 * {@link #HANDLED_CONTINUE} handled it and lets later handlers run, {@link #HANDLED_STOP} handled it
 * and stops the chain.
 */
public enum ExtensionResultStatusType {
    /**
     * A handler that returns null or a value that is not a status counts as not handled.
     */
    NOT_HANDLED,
    HANDLED_CONTINUE,
    HANDLED_STOP
}
