package io.lanrara.common.configuration;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Keeps the running application context in a static field, so static helpers and entities that
 * cannot receive injection can still look beans up.
 */
@Component
public class ApplicationContextHolder implements ApplicationContextAware {

    /**
     * Whichever context started last wins, so with several contexts in one JVM the lookups go to
     * that one.
     */
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        setContext(applicationContext);
    }

    private static void setContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    /**
     * The context this holder was last given; null before any context has started.
     */
    public static ApplicationContext getContext() {
        return context;
    }

    public static <T> T getBean(Class<T> type) {
        return requireContext().getBean(type);
    }

    public static <T> T getBean(String name, Class<T> type) {
        return requireContext().getBean(name, type);
    }

    /**
     * Fails with a clear message, not a NullPointerException, when called before startup, e.g.
     * from a static initialiser.
     */
    private static ApplicationContext requireContext() {
        if (context == null) {
            throw new IllegalStateException("The application context has not been started yet");
        }
        return context;
    }
}
