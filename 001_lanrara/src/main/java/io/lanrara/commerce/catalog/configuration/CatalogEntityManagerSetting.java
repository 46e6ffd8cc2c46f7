/*
 * Sets up the catalog's JPA data source, entity manager factory and repositories, and picks the
 * wiring from configuration flags. With per-service data sources (on by default), MicroServiceMode
 * applies when the catalog runs as its own service, and MonolithicMode applies when the monolithic
 * flag is set. The microservice branch then picks Atomikos or Hikari by the atomikos flag, and
 * because those two conditions are exact opposites, exactly one of them applies. Every branch
 * registers the data source as "catalog" and the factory as rcmCatalogEntityManager, and the
 * search mass indexer depends on that factory.
 */
package io.lanrara.commerce.catalog.configuration;

import io.lanrara.common.jpa.EntityManagerSetting;
import io.lanrara.common.jpa.multitenant.MultiTenantJpaRepositoryFactoryBean;
import io.lanrara.common.search.config.HibernateSearchMassIndexer;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import javax.sql.DataSource;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.transaction.PlatformTransactionManager;

@Configuration
public class CatalogEntityManagerSetting extends EntityManagerSetting {
    public static final String ENTITY_MANAGER = "rcmCatalogEntityManager";
    public static final String SEARCH_INDEXER = "rcmCatalogSearchIndexer";

    public static final String DATA_SOURCE_NAME = "catalog";

    @ConditionalOnExpression("${platform.config.datasource.data-per-services:true} && ${platform.config.microservice.catalog:false} && !${platform.config.microservice.monolithic:false}")
    @Configuration
    public class MicroServiceMode {
        /**
         * Repositories from both the catalog and the common dao packages are bound to the catalog
         * entity manager and are created through the multi-tenant factory bean.
         */
        @EnableJpaRepositories(
                basePackages = { "io.lanrara.commerce.catalog.**.dao.**", "io.lanrara.common.**.dao.**" },
                entityManagerFactoryRef = ENTITY_MANAGER,
                repositoryFactoryBeanClass = MultiTenantJpaRepositoryFactoryBean.class
        )
        @Configuration
        public class RepositoryConfig {
        }

        @ConditionalOnExpression("${platform.config.datasource.provider.atomikos:false}")
        @Configuration
        public class AtomikosDataSource {

            @Bean(name = DATA_SOURCE_NAME)
            public DataSource dataSource() {
                return getDataSource(DATA_SOURCE_NAME);
            }

            @Bean(name = ENTITY_MANAGER)
            @DependsOn("transactionManager")
            public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
                // Inside a @Configuration class, calling dataSource() returns the registered
                // "catalog" bean rather than building a second data source.
                return getEntityManagerFactory(dataSource(), DATA_SOURCE_NAME, jpaProperties(DATA_SOURCE_NAME),
                        new String[]{"io.lanrara.commerce.catalog.**.domain.**", "io.lanrara.common.**.domain.**"});
            }
        }

        @ConditionalOnExpression("!${platform.config.datasource.provider.atomikos:false}")
        @Configuration
        public class HikariDataSource {

            @Bean(name = DATA_SOURCE_NAME)
            public DataSource dataSource() {
                return getDataSource(DATA_SOURCE_NAME);
            }

            @Bean(name = ENTITY_MANAGER)
            public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
                return getEntityManagerFactory(dataSource(), DATA_SOURCE_NAME, jpaProperties(DATA_SOURCE_NAME),
                        new String[]{"io.lanrara.commerce.catalog.**.domain.**", "io.lanrara.common.**.domain.**"});
            }


            @Bean
            public PlatformTransactionManager transactionManager() {

                final JpaTransactionManager transactionManager = new JpaTransactionManager();
                // As a @Configuration class, entityManagerFactory() answers the container's
                // initialised factory bean, so getObject() gives the shared EntityManagerFactory.
                transactionManager.setEntityManagerFactory(entityManagerFactory().getObject());

                return transactionManager;
            }
        }
    }

    /**
     * Unlike the microservice branch, repositories are scanned only under catalog dao packages and
     * entities only under catalog domain packages, with no common packages.
     */
    @ConditionalOnExpression("${platform.config.datasource.data-per-services:true} && ${platform.config.microservice.monolithic:false}")
    @EnableJpaRepositories(
            basePackages = {"io.lanrara.commerce.catalog.**.**.dao.**"},
            entityManagerFactoryRef = ENTITY_MANAGER,
            repositoryFactoryBeanClass = MultiTenantJpaRepositoryFactoryBean.class
    )
    @Configuration
    public class MonolithicMode {
        @Bean(name = DATA_SOURCE_NAME)
        public DataSource dataSource() {
            return getDataSource(DATA_SOURCE_NAME);
        }

        @Bean(name = ENTITY_MANAGER)
        @DependsOn("transactionManager")
        public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
            return getEntityManagerFactory(dataSource(), DATA_SOURCE_NAME, jpaProperties(DATA_SOURCE_NAME),
                    new String[]{"io.lanrara.commerce.catalog.**.domain.**"});
        }
    }

    /**
     * Created after the catalog entity manager factory; the anonymous subclass gives the indexer
     * the EntityManager of that persistence unit.
     */
    @Bean(SEARCH_INDEXER)
    @DependsOn(ENTITY_MANAGER)
    @ConditionalOnExpression("${platform.config.datasource.data-per-services:true}")
    public HibernateSearchMassIndexer catalogSearchMassIndexer() {
        return new HibernateSearchMassIndexer() {
            // unitName selects the catalog factory by its bean name, so the indexer works on the
            // catalog persistence unit.
            @PersistenceContext(unitName = ENTITY_MANAGER)
            private EntityManager em;

            public EntityManager getEntityManager() {
                return this.em;
            }
        };
    }

}
