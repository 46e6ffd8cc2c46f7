/*
 * Configures a separate MongoDB connection for catalog documents. Properties bound under
 * spring.datasource.rcm-mongo.catalog supply the connection string and database name. The database
 * factory built from them feeds a transaction manager, a mapping converter and a template, and
 * Mongo repositories under catalog dao.mongo packages use that template. All of it is active
 * unless platform.config.provider.mongo is set to false.
 */
package io.lanrara.commerce.catalog.configuration;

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
@EnableMongoRepositories(basePackages = {
        "io.lanrara.commerce.catalog.**.dao.mongo"
}, mongoTemplateRef = CatalogMongodbSetting.MONGO_TEMPLATE)
public class CatalogMongodbSetting extends AbstractMongodbSetting {
    public final static String COMMON_PROPERTIES = "catalogMongoProperties";
    public final static String TRANSACTION_MANAGER = "catalogMongoTransactionManager";
    public final static String MONGO_CONVERTER = "catalogMongoConverter";
    public final static String MONGO_TEMPLATE = "catalogMongoTemplate";
    public final static String MONGO_CLIENT = "catalogMongoClient";

    @Bean(COMMON_PROPERTIES)
    @ConfigurationProperties(prefix = "spring.datasource.rcm-mongo.catalog")
    public MongoProperties mongoProperties() {
        // Defaults are set on the fresh object first, and Spring binds the prefixed properties
        // onto the returned bean afterwards, so any configured key overrides its default.
        final MongoProperties props = new MongoProperties();
        return setDefaultValues(props);
    }

    @Bean(MONGO_CLIENT)
    public MongoDatabaseFactory mongoDbFactory() {
        return new SimpleMongoClientDatabaseFactory(mongoProperties().getConnectionString());
    }

    // The qualifier picks the catalog database factory by name, so transactions from this manager
    // run against the catalog connection.
    @Bean(TRANSACTION_MANAGER)
    public MongoTransactionManager nosqlTransactionManager(@Qualifier(MONGO_CLIENT) MongoDatabaseFactory databaseFactory) {
        return new MongoTransactionManager(databaseFactory);
    }

    @Bean(MONGO_CONVERTER)
    public MappingMongoConverter mappingMongoConverter(@Qualifier(MONGO_CLIENT) MongoDatabaseFactory databaseFactory, MongoMappingContext mongoMappingContext) {
        DbRefResolver dbRefResolver = new DefaultDbRefResolver(databaseFactory);
        MappingMongoConverter converter = new MappingMongoConverter(dbRefResolver, mongoMappingContext);
        // A null type key stops the converter from writing a type field into stored documents, so
        // reads map by the declared entity type.
        converter.setTypeMapper(new DefaultMongoTypeMapper(null));
        return converter;
    }

    @Bean(MONGO_TEMPLATE)
    public MongoTemplate mongoTemplate(@Qualifier(MONGO_CLIENT) MongoDatabaseFactory databaseFactory,
                                       @Qualifier(MONGO_CONVERTER) MappingMongoConverter converter) {
        // Combining the qualified factory and converter ties the template, and the repositories
        // that reference it, to the catalog connection and its mapping rules.
        return new MongoTemplate(databaseFactory, converter);
    }

    protected String getDatabaseName() {
        return mongoProperties().getDatabase();
    }

}
