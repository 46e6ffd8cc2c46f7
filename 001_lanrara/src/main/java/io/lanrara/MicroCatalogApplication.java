/*
 * Starts the catalog microservice as a Spring Boot application, and this class is only picked up
 * when the property platform.config.microservice.catalog equals "true". main builds the
 * application with a listener that writes the process id to ./commerce-catalog.pid. It then runs
 * the platform class-transform setup and picks a default profile, and only after both does it
 * start the context. Auto-configuration for the JDBC data source, in-memory user details,
 * Liquibase, MongoDB and the Elasticsearch REST client is switched off.
 */
package io.lanrara;

import io.lanrara.common.transformer.PlatformClassTransformHelper;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.data.mongo.MongoDataAutoConfiguration;
import org.springframework.boot.autoconfigure.elasticsearch.ElasticsearchRestClientAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.liquibase.LiquibaseAutoConfiguration;
import org.springframework.boot.autoconfigure.mongo.MongoAutoConfiguration;
import org.springframework.boot.autoconfigure.security.servlet.UserDetailsServiceAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.ApplicationPidFileWriter;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Feign client scanning covers all of io.lanrara, so clients declared in shared modules are found
 * as well as catalog ones.
 */
@Slf4j
@ConditionalOnProperty(name = "platform.config.microservice.catalog", havingValue = "true")
@EnableCaching
@EnableTransactionManagement
@EnableAsync
@EnableDiscoveryClient
@EnableFeignClients(basePackages = "io.lanrara")
@SpringBootApplication(exclude = {
        DataSourceAutoConfiguration.class,
        UserDetailsServiceAutoConfiguration.class,
        LiquibaseAutoConfiguration.class,
        MongoAutoConfiguration.class,
        MongoDataAutoConfiguration.class,
        ElasticsearchRestClientAutoConfiguration.class
})
public class MicroCatalogApplication {

    public static void main(String[] args) {
        SpringApplication application =
                new SpringApplicationBuilder()
                        .sources(MicroCatalogApplication.class)
                        .listeners(new ApplicationPidFileWriter("./commerce-catalog.pid"))
                        .build();
        // Runs before application.run, so whatever it prepares is in place before any bean is
        // created.
        PlatformClassTransformHelper.initializeDefaultTransformedClasses();
        // Must come before run, because additional profiles only take effect when the context
        // starts.
        setDefaultProfile(application);
        application.run(args);
    }

    // Falls back to the "local" profile when no active profile is given as a system property.
    public static void setDefaultProfile(SpringApplication application) {
        final String profile = System.getProperty("spring.profiles.active");
        // Both null and "" count as absent; a value of only spaces does not, since isEmpty does
        // not trim.
        if (StringUtils.isEmpty(profile)) {
            // Only the system property is checked, so a profile given as a command-line argument
            // or an environment variable still gets "local" added alongside it.
            application.setAdditionalProfiles("local");
        }
    }
}
