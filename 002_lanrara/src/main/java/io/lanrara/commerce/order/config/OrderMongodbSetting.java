/*
 * Sets up a separate MongoDB connection for order data. Properties are bound from
 * spring.datasource.rcm-mongo.order, and a database factory, converter, template and transaction
 * manager are built from them under order-prefixed bean names. Order Mongo repositories are tied
 * to this template, and CartServiceImpl's transactions name TRANSACTION_MANAGER.
 */
package io.lanrara.commerce.order.config;

import io.lanrara.common.jpa.mongo.AbstractMongodbSetting;
import io.lanrara.common.jpa.mongo.MongoProperties;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.mongodb.MongoDatabaseFactory;
import org.springframework.data.mongodb.MongoTransactionManager;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoClientDatabaseFactory;
import org.springframework.data.mongodb.core.convert.DbRefResolver;
import org.springframework.data.mongodb.core.convert.DefaultDbRefResolver;
import org.springframework.data.mongodb.core.convert.DefaultMongoTypeMapper;
import org.springframework.data.mongodb.core.convert.MappingMongoConverter;
import org.springframework.data.mongodb.core.mapping.MongoMappingContext;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;

/**
 * Enabled unless platform.config.provider.mongo is set to false.
 */
@ConditionalOnExpression("${platform.config.provider.mongo:true}")
@Configuration
@EnableMongoRepositories(basePackages = "io.lanrara.commerce.order.**.dao.mongo",
		mongoTemplateRef = "orderMongoTemplate")
public class OrderMongodbSetting extends AbstractMongodbSetting {

	public static final String COMMON_PROPERTIES = "orderMongoProperties";

	public static final String TRANSACTION_MANAGER = "orderMongoTransactionManager";

	public static final String MONGO_CONVERTER = "orderMongoConverter";

	public static final String MONGO_TEMPLATE = "orderMongoTemplate";

	public static final String MONGO_CLIENT = "orderMongoClient";

	/**
	 * Starts from the base class defaults; binding then overwrites any keys present under the
	 * prefix.
	 */
	@Bean(OrderMongodbSetting.COMMON_PROPERTIES)
	@ConfigurationProperties(prefix = "spring.datasource.rcm-mongo.order")
	public MongoProperties mongoProperties() {
		MongoProperties props = new MongoProperties();
		return setDefaultValues(props);
	}

	@Bean(OrderMongodbSetting.MONGO_CLIENT)
	public MongoDatabaseFactory mongoDbFactory() {
		// The connection string comes from the bound order properties bean.
		return new SimpleMongoClientDatabaseFactory(mongoProperties().getConnectionString());
	}

	@Bean(OrderMongodbSetting.TRANSACTION_MANAGER)
	public MongoTransactionManager nosqlTransactionManager(@Qualifier(OrderMongodbSetting.MONGO_CLIENT) MongoDatabaseFactory databaseFactory) {
		// Transactions that name this bean run as MongoDB sessions on the order database factory.
		return new MongoTransactionManager(databaseFactory);
	}

	@Bean(OrderMongodbSetting.MONGO_CONVERTER)
	public MappingMongoConverter mappingMongoConverter(@Qualifier(OrderMongodbSetting.MONGO_CLIENT) MongoDatabaseFactory databaseFactory,
													   MongoMappingContext mongoMappingContext) {
		DbRefResolver dbRefResolver = new DefaultDbRefResolver(databaseFactory);
		MappingMongoConverter converter = new MappingMongoConverter(dbRefResolver, mongoMappingContext);
		// A null type key stops the converter from writing a _class field into saved documents.
		converter.setTypeMapper(new DefaultMongoTypeMapper(null));
		return converter;
	}

	@Bean(OrderMongodbSetting.MONGO_TEMPLATE)
	public MongoTemplate mongoTemplate(@Qualifier(OrderMongodbSetting.MONGO_CLIENT) MongoDatabaseFactory databaseFactory,
									   @Qualifier(OrderMongodbSetting.MONGO_CONVERTER) MappingMongoConverter converter) {
		// Pairs the order database factory with the converter above, so reads and writes share one
		// mapping.
		return new MongoTemplate(databaseFactory, converter);
	}

	@Override
	protected String getDatabaseName() {
		// The database name comes from the same bound properties as the connection string.
		return mongoProperties().getDatabase();
	}
}
