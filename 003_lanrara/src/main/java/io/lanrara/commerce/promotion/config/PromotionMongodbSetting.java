/*
 * Sets up a separate MongoDB stack for promotion, enabled by platform.config.provider.mongo
 * (default true). Properties are bound from spring.datasource.rcm-mongo.promotion, and a database
 * factory is built from their connection string. The transaction manager, converter and template
 * all take that factory through @Qualifier, so they never pick up another bean of the same type.
 * Promotion mongo repositories are wired to the template by its bean name.
 */
package io.lanrara.commerce.promotion.config;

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

@ConditionalOnExpression("${platform.config.provider.mongo:true}")
@Configuration
@EnableMongoRepositories(
        basePackages = { "io.lanrara.commerce.promotion.**.dao.mongo" },
        mongoTemplateRef = PromotionMongodbSetting.MONGO_TEMPLATE
)
public class PromotionMongodbSetting extends AbstractMongodbSetting {
    public static final String COMMON_PROPERTIES = "promotionMongoProperties";
    public static final String TRANSACTION_MANAGER = "promotionMongoTransactionManager";
    public static final String MONGO_CONVERTER = "promotionMongoConverter";
    public static final String MONGO_TEMPLATE = "promotionMongoTemplate";
    public static final String MONGO_CLIENT = "promotionMongoClient";

    // setDefaultValues fills a fresh object, and @ConfigurationProperties then binds the prefixed
    // properties onto the returned bean, so configured values override those defaults.
    @Bean(COMMON_PROPERTIES)
    @ConfigurationProperties(prefix="spring.datasource.rcm-mongo.promotion")
    @Override
    public MongoProperties mongoProperties() {
        MongoProperties props = new MongoProperties();
        return setDefaultValues(props);
    }

    @Bean(MONGO_CLIENT)
    public MongoDatabaseFactory mongoDbFactory() {
        // Inside a @Configuration class, mongoProperties() returns the container's bound bean, not
        // a new unbound instance, so the connection string comes from configuration.
        return new SimpleMongoClientDatabaseFactory(mongoProperties().getConnectionString());
    }

    @Bean(TRANSACTION_MANAGER)
    public MongoTransactionManager nosqlTransactionManager(@Qualifier(MONGO_CLIENT) MongoDatabaseFactory databaseFactory) {
        return new MongoTransactionManager(databaseFactory);
    }

    @Bean(MONGO_CONVERTER)
    public MappingMongoConverter mappingMongoConverter(@Qualifier(MONGO_CLIENT) MongoDatabaseFactory databaseFactory, MongoMappingContext mongoMappingContext) {
        DbRefResolver dbRefResolver = new DefaultDbRefResolver(databaseFactory);
        MappingMongoConverter converter = new MappingMongoConverter(dbRefResolver, mongoMappingContext);
        // A null type key in DefaultMongoTypeMapper means no _class field is written to saved
        // documents, and reads map by the declared property types.
        converter.setTypeMapper(new DefaultMongoTypeMapper(null));
        return converter;
    }

    @Bean(MONGO_TEMPLATE)
    public MongoTemplate mongoTemplate(
            @Qualifier(MONGO_CLIENT) MongoDatabaseFactory databaseFactory,
            @Qualifier(MONGO_CONVERTER) MappingMongoConverter converter) {
        return new MongoTemplate(databaseFactory, converter);
    }

    @Override
    protected String getDatabaseName() {
        // The database name is read from the same bound properties bean as the connection string.
        return mongoProperties().getDatabase();
    }
}
