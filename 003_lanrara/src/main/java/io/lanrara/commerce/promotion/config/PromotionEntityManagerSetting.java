/*
 * Builds the promotion JPA stack: a data source bean named "promotion", an entity manager factory
 * registered as rcmPromotionEntityManager, the repositories bound to it, and a Hibernate Search
 * mass indexer on the same persistence unit. Platform properties decide which nested configuration
 * applies. Microservice mode scans both promotion and common packages and picks either an Atomikos
 * or a Hikari variant. Monolithic mode scans promotion packages only. Every inherited helper
 * (getDataSource, jpaProperties, getEntityManagerFactory) receives the same DATA_SOURCE_NAME key.
 */
package io.lanrara.commerce.promotion.config;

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
public class PromotionEntityManagerSetting extends EntityManagerSetting {
    public static final String ENTITY_MANAGER = "rcmPromotionEntityManager";
    public static final String SEARCH_INDEXER = "rcmPromotionSearchIndexer";
    //Platform yml data per service key field data
    public static final String DATA_SOURCE_NAME = "promotion";

    /**
     * Active only when data-per-services is true (default true), the promotion microservice flag
     * is true (default false) and monolithic is false. Setting monolithic switches this off and
     * lets MonolithicMode take over.
     */
    @Configuration
    @ConditionalOnExpression("${platform.config.datasource.data-per-services:true} && ${platform.config.microservice.promotion:false} && !${platform.config.microservice.monolithic:false}")
    public class MicroServiceMode {
        /**
         * Repositories in promotion and common dao packages are created by the multi-tenant
         * factory bean and bound to the promotion entity manager factory.
         */
        @Configuration
        @EnableJpaRepositories(
                basePackages = {
                        "io.lanrara.commerce.promotion.**.dao.**",
                        "io.lanrara.common.**.dao.**"
                },
                entityManagerFactoryRef = ENTITY_MANAGER,
                repositoryFactoryBeanClass = MultiTenantJpaRepositoryFactoryBean.class
        )
        public class RepositoryConfig {}

        /**
         * Chosen when the Atomikos provider flag is true; HikariDataSource below carries the
         * negated expression, so exactly one of the two variants is loaded.
         */
        @ConditionalOnExpression("${platform.config.datasource.provider.atomikos:false}")
        @Configuration
        public class AtomikosDataSource {
            @Bean(name=DATA_SOURCE_NAME)
            public DataSource dataSource() {
                return getDataSource(DATA_SOURCE_NAME);
            }

            @Bean(name=ENTITY_MANAGER)
            @DependsOn("transactionManager")
            public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
                return getEntityManagerFactory(
                        dataSource(),
                        DATA_SOURCE_NAME,
                        jpaProperties(DATA_SOURCE_NAME),
                        new String [] {
                                "io.lanrara.commerce.promotion.**.domain.**",
                                "io.lanrara.common.**.domain.**"
                        }
                );
            }
        }

        @ConditionalOnExpression("!${platform.config.datasource.provider.atomikos:false}")
        @Configuration
        public class HikariDataSource {
            @Bean(name=DATA_SOURCE_NAME)
            public DataSource dataSource() {
                return getDataSource(DATA_SOURCE_NAME);
            }

            @Bean(name=ENTITY_MANAGER)
            public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
                return getEntityManagerFactory(
                        dataSource(),
                        DATA_SOURCE_NAME,
                        jpaProperties(DATA_SOURCE_NAME),
                        new String [] {
                                "io.lanrara.commerce.promotion.**.domain.**",
                                "io.lanrara.common.**.domain.**"
                        }
                );
            }

            /**
             * HikariDataSource 구성 시 트랜잭션 연동을 위해 추가
             */
            @Bean
            public PlatformTransactionManager transactionManager() {
                // Registered under its method name, transactionManager, which is the name the
                // @DependsOn annotations in this class look for; its transactions use the
                // promotion entity manager factory.
                JpaTransactionManager transactionManager = new JpaTransactionManager();
                // As a @Configuration class, entityManagerFactory() answers the container's
                // initialised factory bean, so getObject() gives the shared EntityManagerFactory.
                transactionManager.setEntityManagerFactory(entityManagerFactory().getObject());
                return transactionManager;
            }
        }
    }

    //Monolithic Mode
    @Configuration
    @EnableJpaRepositories(
            basePackages = {
                    "io.lanrara.commerce.promotion.**.**.dao.**"
            },
            entityManagerFactoryRef = ENTITY_MANAGER,
            repositoryFactoryBeanClass = MultiTenantJpaRepositoryFactoryBean.class
    )
    @ConditionalOnExpression("${platform.config.datasource.data-per-services:true} && ${platform.config.microservice.monolithic:false}")
    public class MonolithicMode {
        // Applies when data-per-services and monolithic are both true. Its repositories scan only
        // promotion dao packages and its entities only promotion domain packages, so
        // common-package entities are outside this persistence unit.
        @Bean(name=DATA_SOURCE_NAME)
        public DataSource dataSource() {
            return getDataSource(DATA_SOURCE_NAME);
        }

        // Like the Atomikos variant, this requires a bean named transactionManager to be created
        // first.
        @Bean(name=ENTITY_MANAGER)
        @DependsOn("transactionManager")
        public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
            return getEntityManagerFactory(
                    dataSource(),
                    DATA_SOURCE_NAME,
                    jpaProperties(DATA_SOURCE_NAME),
                    new String [] {
                            "io.lanrara.commerce.promotion.**.domain.**"
                    }
            );
        }
    }

    /**
     * Hibernate Search
     */
    @Bean(SEARCH_INDEXER)
    @DependsOn(ENTITY_MANAGER)
    @ConditionalOnExpression("${platform.config.datasource.data-per-services:true}")
    public HibernateSearchMassIndexer promotionSearchMassIndexer() {
        // Anonymous indexer whose EntityManager is injected for the rcmPromotionEntityManager
        // unit; @DependsOn on the bean method makes sure that factory is created before this
        // indexer.
        return new HibernateSearchMassIndexer() {
            @PersistenceContext(unitName=ENTITY_MANAGER)
            private EntityManager em;

            @Override
            public EntityManager getEntityManager() {
                return em;
            }
        };
    }
}
