package io.lanrara.common.extension;

/**
 * Marks the hook interfaces that an {@link ExtensionManager} dispatches to its registered handlers.
 */
public interface ExtensionHandler {
}
