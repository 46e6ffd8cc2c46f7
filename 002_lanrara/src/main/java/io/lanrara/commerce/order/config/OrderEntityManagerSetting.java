/*
 * Wires the JPA data source, entity manager factory and repositories for order data, picking among
 * nested configurations by platform properties. Microservice mode scans order, ceragem and common
 * packages, and its provider flag chooses the Atomikos or the Hikari setup. Monolithic mode scans
 * only order packages. Every variant registers the data source as "order" and the factory under
 * ENTITY_MANAGER, and the search indexer bean depends on that factory name.
 */
package io.lanrara.commerce.order.config;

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
public class OrderEntityManagerSetting extends EntityManagerSetting {

	public static final String ENTITY_MANAGER = "rcmOrderEntityManager";
	public static final String SEARCH_INDEXER = "rcmOrderSearchIndexer";
	public static final String DATA_SOURCE_NAME = "order";

	/**
	 * Properties missing from configuration take the default after the colon. With nothing set,
	 * this mode is off because microservice.order defaults to false.
	 */
	@ConditionalOnExpression("${platform.config.datasource.data-per-services:true} && ${platform.config.microservice.order:false}" +
			" && !${platform.config.microservice.monolithic:false}")
	@Configuration
	public class MicroServiceMode {

		/**
		 * These repositories use the multi-tenant factory bean and bind to the order entity
		 * manager factory rather than a default one.
		 */
		@EnableJpaRepositories(basePackages = {"io.lanrara.commerce.order.**.dao.**",
				"io.lanrara.commerce.ceragem.dao", "io.lanrara.common.**.dao.**"},
				entityManagerFactoryRef = ENTITY_MANAGER,
				repositoryFactoryBeanClass = MultiTenantJpaRepositoryFactoryBean.class)
		@Configuration
		public class RepositoryConfig {
		}

		@ConditionalOnExpression("${platform.config.datasource.provider.atomikos:false}")
		@Configuration
		public class AtomikosDataSource {

			@Bean(name = DATA_SOURCE_NAME)
			public DataSource dataSource() {
				return OrderEntityManagerSetting.this.getDataSource(DATA_SOURCE_NAME);
			}

			/**
			 * Creation of this factory is ordered after the bean named transactionManager.
			 */
			@Bean(name = ENTITY_MANAGER)
			@DependsOn("transactionManager")
			public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
				return OrderEntityManagerSetting.this.getEntityManagerFactory(dataSource(), DATA_SOURCE_NAME,
						jpaProperties(DATA_SOURCE_NAME), new String[]{"io.lanrara.commerce.order.**.domain.**",
								"io.lanrara.commerce.ceragem.domain", "io.lanrara.common.**.domain.**"});
			}
		}

		@ConditionalOnExpression("!${platform.config.datasource.provider.atomikos:false}")
		@Configuration
		public class HikariDataSource {

			@Bean(name = DATA_SOURCE_NAME)
			public DataSource dataSource() {
				return OrderEntityManagerSetting.this.getDataSource(DATA_SOURCE_NAME);
			}

			@Bean(name = ENTITY_MANAGER)
			public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
				return OrderEntityManagerSetting.this.getEntityManagerFactory(dataSource(), DATA_SOURCE_NAME,
						jpaProperties(DATA_SOURCE_NAME), new String[]{"io.lanrara.commerce.order.**.domain.**",
								"io.lanrara.commerce.ceragem.domain", "io.lanrara.common.**.domain.**"});
			}

			/**
			 * The Hikari setup supplies its own JPA transaction manager, bound to the object built
			 * by the order entity manager factory.
			 */
			@Bean
			public PlatformTransactionManager transactionManager() {

				final JpaTransactionManager transactionManager = new JpaTransactionManager();
				transactionManager.setEntityManagerFactory(entityManagerFactory().getObject());
				return transactionManager;
			}
		}
	}

	/**
	 * This mode needs only per-service data sources and the monolithic flag. The order
	 * microservice flag is not checked here.
	 */
	@ConditionalOnExpression("${platform.config.datasource.data-per-services:true} && ${platform.config.microservice.monolithic:false}")
	@EnableJpaRepositories(basePackages = "io.lanrara.commerce.order.**.**.dao.**",
			entityManagerFactoryRef = OrderEntityManagerSetting.ENTITY_MANAGER,
			repositoryFactoryBeanClass = MultiTenantJpaRepositoryFactoryBean.class)
	@Configuration
	public class MonolithicMode {

		@Bean(name = DATA_SOURCE_NAME)
		public DataSource dataSource() {
			return OrderEntityManagerSetting.this.getDataSource(DATA_SOURCE_NAME);
		}

		@Bean(name = ENTITY_MANAGER)
		@DependsOn("transactionManager")
		public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
			return OrderEntityManagerSetting.this.getEntityManagerFactory(dataSource(), DATA_SOURCE_NAME,
					jpaProperties(DATA_SOURCE_NAME), new String[]{"io.lanrara.commerce.order.**.domain.**"});
		}
	}

	/**
	 * The indexer is created only after the order entity manager factory exists. It is registered
	 * whenever per-service data sources are on, whichever mode is active.
	 */
	@Bean(OrderEntityManagerSetting.SEARCH_INDEXER)
	@DependsOn(OrderEntityManagerSetting.ENTITY_MANAGER)
	@ConditionalOnExpression("${platform.config.datasource.data-per-services:true}")
	public HibernateSearchMassIndexer orderSearchMassIndexer() {
		return new HibernateSearchMassIndexer() {
			// The anonymous subclass receives the entity manager of the order persistence unit, so
			// mass indexing runs against order data.
			@PersistenceContext(unitName = ENTITY_MANAGER)
			private EntityManager em;

			@Override
			public EntityManager getEntityManager() {
				return em;
			}
		};
	}
}
