package io.lanrara.common.jpa;

import io.lanrara.common.configuration.platform.DataProviderConfig;

import com.zaxxer.hikari.HikariDataSource;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.cfg.AvailableSettings;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.orm.hibernate5.SpringBeanContainer;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;

/**
 * Base of the per-service entity manager configurations: builds a named data source, its JPA
 * properties and its entity manager factory from the settings under
 * {@code spring.datasource.<name>}.
 */
public abstract class EntityManagerSetting implements EnvironmentAware, BeanFactoryAware {

    /**
     * Ends with a dot, so the name "order" gives spring.datasource.order.
     */
    public static final String DATASOURCE_PREFIX = "spring.datasource.";

    private Environment environment;
    private BeanFactory beanFactory;

    @Override
    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    @Override
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
        this.beanFactory = beanFactory;
    }

    /**
     * A Hikari pool bound from {@code spring.datasource.<name>.url}, {@code username},
     * {@code password} and {@code driver-class-name}; pool settings may be given under
     * {@code spring.datasource.<name>.hikari}.
     */
    protected DataSource getDataSource(String name) {
        final String prefix = DATASOURCE_PREFIX + name;
        final Binder binder = Binder.get(environment);
        // A missing section binds to empty properties and then fails on the url check.
        final DataSourceProperties properties = binder.bind(prefix, DataSourceProperties.class)
                .orElseGet(DataSourceProperties::new);
        // Fails at startup and names the setting, instead of failing later when a connection is
        // first made.
        if (StringUtils.isBlank(properties.getUrl())) {
            throw new IllegalStateException("Setting " + prefix + ".url is required for data source '" + name + "'");
        }

        // The concrete configuration's class loader is used to load the driver class.
        final HikariDataSource dataSource = DataSourceBuilder.create(getClass().getClassLoader())
                .type(HikariDataSource.class)
                .url(properties.getUrl())
                .username(properties.getUsername())
                .password(properties.getPassword())
                .driverClassName(properties.getDriverClassName())
                .build();
        // The pool is named after the data source, so its name appears in Hikari's logs and
        // metrics.
        dataSource.setPoolName(name);
        // Bound after the url and credentials, so entries under .hikari override them. This
        // happens before any connection is requested, because a started Hikari pool rejects most
        // configuration changes. For example, spring.datasource.order.hikari.maximum-pool-size=20
        // gives a pool of 20.
        binder.bind(prefix + ".hikari", Bindable.ofInstance(dataSource));
        return dataSource;
    }

    /**
     * Every entry under {@code spring.datasource.<name>.jpa-properties} (nested keys joined with
     * dots), {@code hibernate.search.enabled} from {@code platform.config.provider.hibernate-search}
     * (default false), and {@code hibernate.hbm2ddl.auto=update} unless set. No naming strategy is
     * set, so table and column names stay as the mappings write them.
     */
    protected Map<String, Object> jpaProperties(String name) {
        // Nested keys come back joined with dots: jpa-properties.hibernate.format_sql=true becomes
        // the key "hibernate.format_sql". A missing section gives an empty map.
        final Map<String, String> configured = Binder.get(environment)
                .bind(DATASOURCE_PREFIX + name + ".jpa-properties", Bindable.mapOf(String.class, String.class))
                .orElseGet(Map::of);

        final Map<String, Object> properties = new LinkedHashMap<>(configured);
        // A configured value wins; otherwise the schema is updated.
        properties.putIfAbsent(AvailableSettings.HBM2DDL_AUTO, "update");
        // Always overwrites any jpa-properties value, so the search switch matches the platform
        // setting. The environment is read directly, so this does not depend on DataProviderConfig
        // being created first.
        properties.put("hibernate.search.enabled",
                environment.getProperty(DataProviderConfig.HIBERNATE_SEARCH_KEY, Boolean.class, Boolean.FALSE));
        return properties;
    }

    /**
     * A Hibernate entity manager factory over the data source, scanning the given packages (Ant
     * patterns allowed); its persistence unit is named after the data source.
     */
    protected LocalContainerEntityManagerFactoryBean getEntityManagerFactory(DataSource dataSource, String name,
                                                                             Map<String, ?> jpaProperties,
                                                                             String[] packagesToScan) {
        // The caller's map is copied and left unchanged, and a bean container the caller supplied
        // is kept.
        final Map<String, Object> properties = new LinkedHashMap<>(jpaProperties);
        // Lets Hibernate (and Hibernate Search bridges) obtain their helper objects from Spring.
        if (beanFactory instanceof ConfigurableListableBeanFactory listableBeanFactory) {
            properties.putIfAbsent(AvailableSettings.BEAN_CONTAINER, new SpringBeanContainer(listableBeanFactory));
        }

        final LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
        factory.setDataSource(dataSource);
        // Naming the unit after the data source lets several factories in one context be told
        // apart by unit name.
        factory.setPersistenceUnitName(name);
        factory.setPackagesToScan(packagesToScan);
        factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
        factory.setJpaPropertyMap(properties);
        return factory;
    }
}
