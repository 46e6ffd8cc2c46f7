package io.lanrara.common.configuration.platform;

import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Tells the services which data provider answers searches: Hibernate Search when the setting
 * {@value #HIBERNATE_SEARCH_KEY} is true, the JPA repositories otherwise (the default). The value
 * is read when the Spring context creates this bean and kept in a static field, so code without
 * access to the context can ask {@link #useHibernateSearch()}.
 */
@Component
public class DataProviderConfig {

    public static final String HIBERNATE_SEARCH_KEY = "platform.config.provider.hibernate-search";

    /**
     * Volatile, so every thread sees the value written at startup without locking.
     */
    private static volatile boolean hibernateSearch = false;

    public DataProviderConfig(Environment environment) {
        // When the setting is missing the value is false.
        hibernateSearch = environment.getProperty(HIBERNATE_SEARCH_KEY, Boolean.class, Boolean.FALSE);
    }

    /**
     * The value of the most recently started context; false before any context has started.
     */
    public static boolean useHibernateSearch() {
        return hibernateSearch;
    }
}
