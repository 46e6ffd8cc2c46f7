/*
 * Boots the promotion microservice as a Spring Boot application. It turns on caching,
 * transactions, async execution, service discovery and Feign clients scanned under io.lanrara, and
 * leaves out the listed auto-configurations so the service's own config classes can build those
 * beans. main builds the application with a pid-file listener, runs the platform class-transform
 * set-up, picks a default profile, and only then calls run(). setDefaultProfile has to come before
 * run(), because additional profiles are read while the context environment is being prepared.
 */
package io.lanrara;

import io.lanrara.common.transformer.PlatformClassTransformHelper;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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

@ConditionalOnProperty(name = "platform.config.microservice.promotion", havingValue = "true")
@EnableCaching
@EnableTransactionManagement
@EnableAsync
@EnableDiscoveryClient
@EnableFeignClients(basePackages = "io.lanrara")
@SpringBootApplication(exclude= {
        DataSourceAutoConfiguration.class, //jpa 설정을 각각 해야하므로 DB 설정은 제거
        UserDetailsServiceAutoConfiguration.class,
        LiquibaseAutoConfiguration.class,
        MongoAutoConfiguration.class,
        MongoDataAutoConfiguration.class,
        ElasticsearchRestClientAutoConfiguration.class
})
public class MicroPromotionApplication {
    private static final Logger log = LoggerFactory.getLogger(MicroPromotionApplication.class);
    public static void main(String[] args) {
        // The ApplicationPidFileWriter listener writes the process id to commerce-promotion.pid,
        // relative to the working directory, as the application starts up.
        SpringApplication application = new SpringApplicationBuilder()
                .sources(MicroPromotionApplication.class)
                .listeners(new ApplicationPidFileWriter("./commerce-promotion.pid")).build();

        /**
         * Initialize default transformed classes
         */
        PlatformClassTransformHelper.initializeDefaultTransformedClasses();

        setDefaultProfile(application);
        application.run(args);
    }

    // Adds "local" only when the spring.profiles.active JVM system property is null or empty. A
    // profile given only as an environment variable or a --spring.profiles.active argument is not
    // seen here, so "local" is still added alongside it as an additional profile.
    public static void setDefaultProfile(SpringApplication application){
        String profile = System.getProperty("spring.profiles.active");

        if (StringUtils.isEmpty(profile)) {
            application.setAdditionalProfiles("local");
        }
    }
}
