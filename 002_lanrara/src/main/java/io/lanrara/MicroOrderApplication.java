/*
 * Boots the order microservice as a Spring Boot application. main builds a SpringApplication from
 * this class and adds a listener that writes the process id to a file. It then calls
 * PlatformClassTransformHelper.initializeDefaultTransformedClasses, falls back to a "local"
 * profile when none is set, and runs. The annotations exclude the relational datasource,
 * Liquibase, Mongo, Elasticsearch client and default user-details auto-configuration, and switch
 * on caching, transactions, async execution, service discovery and Feign clients scanned under
 * io.lanrara.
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
import org.springframework.context.ApplicationListener;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * With havingValue "true" and no matchIfMissing, this configuration applies only when
 * platform.config.microservice.order is present and equal to "true"; a missing property does not
 * match.
 */
@ConditionalOnProperty(name = "platform.config.microservice.order", havingValue = "true")
@SpringBootApplication(exclude = {DataSourceAutoConfiguration.class,
    UserDetailsServiceAutoConfiguration.class,
    LiquibaseAutoConfiguration.class,
    MongoAutoConfiguration.class,
    MongoDataAutoConfiguration.class,
    ElasticsearchRestClientAutoConfiguration.class})
@EnableCaching
@EnableTransactionManagement
@EnableAsync
@EnableDiscoveryClient
@EnableFeignClients(basePackages = "io.lanrara")
public class MicroOrderApplication {

  private static final Logger log = LoggerFactory.getLogger(MicroOrderApplication.class);

  public static void main(String[] args) {
    // The PID file path is relative, so the file lands in whatever working directory the process
    // was started from.
    SpringApplication application = new SpringApplicationBuilder()
        .sources(MicroOrderApplication.class)
        .listeners(new ApplicationPidFileWriter("./commerce-order.pid"))
        .build();

    // This call sits after build() but before run(), so it executes before the application context
    // starts.
    PlatformClassTransformHelper.initializeDefaultTransformedClasses();

    setDefaultProfile(application);

    application.run(args);
  }

  // Only the JVM system property is read, so a profile given as a program argument or an
  // environment variable does not stop "local" from being added. StringUtils.isEmpty counts null
  // and "" as empty, but a blank " " is not. setAdditionalProfiles adds "local" to the active
  // profiles rather than replacing them.
  public static void setDefaultProfile(final SpringApplication application) {
    String profile = System.getProperty("spring.profiles.active");
    if (StringUtils.isEmpty(profile)) {
      application.setAdditionalProfiles("local");
    }
  }
}
