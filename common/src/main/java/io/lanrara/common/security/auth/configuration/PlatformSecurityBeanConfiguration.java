package io.lanrara.common.security.auth.configuration;

import io.lanrara.common.security.auth.exception.PlatformSecurityExceptionFilter;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpHeaders;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.cors.UrlBasedCorsConfigurationSource;
import org.springframework.web.filter.CorsFilter;

/**
 * The beans the services' security configurations inject: a BCrypt password encoder and a CORS
 * filter, each only when the application defines none. Allowed origins come from
 * {@code platform.config.security.cors.allowed-origins} (comma separated patterns, default "*").
 */
@Configuration
public class PlatformSecurityBeanConfiguration {

    /**
     * Created only when no PasswordEncoder bean exists, so a service's own encoder takes its
     * place.
     */
    @Bean
    @ConditionalOnMissingBean(PasswordEncoder.class)
    public PasswordEncoder passwordEncoder() {
        return new BCryptPasswordEncoder();
    }

    /**
     * Created only when no CorsFilter bean exists; a service that declares its own replaces this
     * configuration entirely.
     */
    @Bean
    @ConditionalOnMissingBean(CorsFilter.class)
    public CorsFilter corsFilter(
            @Value("${platform.config.security.cors.allowed-origins:*}") String allowedOrigins) {
        final CorsConfiguration configuration = new CorsConfiguration();
        // Origin patterns are used rather than plain origins because Spring rejects a literal "*"
        // origin together with allowCredentials(true), while the pattern "*" is accepted and
        // matches the caller's origin.
        configuration.setAllowedOriginPatterns(split(allowedOrigins));
        configuration.setAllowedMethods(List.of(CorsConfiguration.ALL));
        configuration.setAllowedHeaders(List.of(CorsConfiguration.ALL));
        // Exposed so browser scripts can read an Authorization header sent back in a response.
        configuration.setExposedHeaders(List.of(HttpHeaders.AUTHORIZATION));
        configuration.setAllowCredentials(true);

        final UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource();
        // The same configuration applies to every path.
        source.registerCorsConfiguration("/**", configuration);
        return new CorsFilter(source);
    }

    /**
     * The exception filter belongs inside the security chain only, so Spring Boot is kept from also
     * registering the bean as a servlet filter.
     */
    @Bean
    public FilterRegistrationBean<PlatformSecurityExceptionFilter> platformSecurityExceptionFilterRegistration(
            PlatformSecurityExceptionFilter filter) {
        final FilterRegistrationBean<PlatformSecurityExceptionFilter> registration = new FilterRegistrationBean<>(filter);
        // A disabled registration keeps the bean out of the servlet container's own filter chain;
        // ServiceTokenFilterConfig adds it to the security chain instead.
        registration.setEnabled(false);
        return registration;
    }

    /**
     * "a, b,,c " gives [a, b, c]; a value of only commas and blanks gives an empty list, which
     * allows no origin.
     */
    private static List<String> split(String values) {
        return Arrays.stream(values.split(",")).map(String::trim).filter(value -> !value.isEmpty()).toList();
    }
}
