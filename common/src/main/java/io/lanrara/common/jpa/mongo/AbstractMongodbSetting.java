package io.lanrara.common.jpa.mongo;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.ClassUtils;

/**
 * Base of the per-service MongoDB configurations: each exposes its {@link MongoProperties} and
 * database name, and starts the properties from the defaults given here before the settings are
 * bound onto them.
 */
public abstract class AbstractMongodbSetting {

    public static final String DEFAULT_HOST = "127.0.0.1";
    public static final int DEFAULT_PORT = 27017;

    /**
     * Fills what is unset with a local server ({@code mongodb://127.0.0.1:27017/<database>}) and a
     * database named after the configuration class ({@code CatalogMongodbSetting} gives
     * "catalog"); values bound from the settings afterwards replace these.
     */
    protected MongoProperties setDefaultValues(MongoProperties properties) {
        // Blank text, not only null, falls back, so an empty host setting still reaches the local
        // server.
        if (StringUtils.isBlank(properties.getHost())) {
            properties.setHost(DEFAULT_HOST);
        }
        // Port is an Integer so unset can be told from set; an explicit 0 is kept.
        if (properties.getPort() == null) {
            properties.setPort(DEFAULT_PORT);
        }
        // getDatabase already reads a database from the connection string, so the class-derived
        // name applies only when neither gives one.
        if (StringUtils.isBlank(properties.getDatabase())) {
            properties.setDatabase(getDefaultDatabaseName());
        }
        return properties;
    }

    /**
     * The connection settings of this service's database, bound from its settings prefix.
     */
    public abstract MongoProperties mongoProperties();

    /**
     * The name of the database this configuration works on.
     */
    protected abstract String getDatabaseName();

    private String getDefaultDatabaseName() {
        // getUserClass unwraps a CGLIB subclass, so a proxied configuration still yields its own
        // simple name.
        final String className = ClassUtils.getUserClass(getClass()).getSimpleName();
        // A class without the suffix keeps its whole name: OrderConfig gives "orderConfig".
        return StringUtils.uncapitalize(StringUtils.removeEnd(className, "MongodbSetting"));
    }
}
