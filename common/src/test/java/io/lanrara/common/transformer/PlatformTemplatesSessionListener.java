package io.lanrara.common.transformer;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Registers the platform templates when a test run opens, before any test or Spring class is
 * loaded, as each service's main does first.
 */
public class PlatformTemplatesSessionListener implements LauncherSessionListener {

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        // Runs once per launcher session, before test classes load, so the templates are
        // registered before any class they affect.
        PlatformClassTransformHelper.initializeDefaultTransformedClasses();
    }
}
