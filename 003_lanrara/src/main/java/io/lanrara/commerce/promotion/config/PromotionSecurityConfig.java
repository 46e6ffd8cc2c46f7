/*
 * Builds the web security filter chain for the standalone promotion service. The chain is
 * stateless, has CSRF off, runs the CORS filter ahead of form login, uses JWT-specific entry point
 * and denied handlers, and lets every request through at URL level. Authentication is added by
 * ServiceTokenFilterConfig, built from the token provider, password encoder, exception filter and
 * Redis template given to the constructor. Any per-operation restriction therefore has to come
 * from method-level checks such as those enabled in PromotionRoleHierarchy.
 */
package io.lanrara.commerce.promotion.config;

import io.lanrara.common.security.auth.configuration.ServiceTokenFilterConfig;
import io.lanrara.common.security.auth.exception.PlatformSecurityExceptionFilter;
import io.lanrara.common.security.auth.token.JwtAccessDeniedHandler;
import io.lanrara.common.security.auth.token.JwtAuthenticationEntryPoint;
import io.lanrara.common.security.auth.token.JwtTokenProvider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.web.filter.CorsFilter;

@ConditionalOnExpression("${platform.config.microservice.promotion:false} && !${platform.config.microservice.monolithic:false}")
@Configuration
@EnableWebSecurity
public class PromotionSecurityConfig {
    protected final JwtTokenProvider jwtTokenProvider;
    protected final CorsFilter corsFilter;
    protected final JwtAuthenticationEntryPoint jwtAuthenticationEntryPoint;
    protected final JwtAccessDeniedHandler jwtAccessDeniedHandler;
    protected final PasswordEncoder passwordEncoder;
    protected final PlatformSecurityExceptionFilter platformSecurityExceptionFilter;
    protected final RedisTemplate redisTemplate;

    public PromotionSecurityConfig(
            JwtTokenProvider jwtTokenProvider,
            CorsFilter corsFilter,
            JwtAuthenticationEntryPoint jwtAuthenticationEntryPoint,
            JwtAccessDeniedHandler jwtAccessDeniedHandler,
            PasswordEncoder passwordEncoder,
            PlatformSecurityExceptionFilter platformSecurityExceptionFilter,
            RedisTemplate redisTemplate
    ) {
        this.jwtTokenProvider = jwtTokenProvider;
        this.corsFilter = corsFilter;
        this.jwtAuthenticationEntryPoint = jwtAuthenticationEntryPoint;
        this.jwtAccessDeniedHandler = jwtAccessDeniedHandler;
        this.passwordEncoder = passwordEncoder;
        this.platformSecurityExceptionFilter = platformSecurityExceptionFilter;
        this.redisTemplate = redisTemplate;
    }

    /**
     * configure is kept as a protected method, so a subclass can change the rules while this bean
     * method still builds and returns the chain.
     */
    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
        configure(http);
        return http.build();
    }

    protected void configure(HttpSecurity http) throws Exception {

        // corsFilter is placed before UsernamePasswordAuthenticationFilter. STATELESS stops Spring
        // Security from creating or using an HttpSession to hold the security context, so each
        // request has to carry its own credentials.
        http
                .csrf()
                .disable()
                .addFilterBefore(corsFilter, UsernamePasswordAuthenticationFilter.class)
                .exceptionHandling()
                .authenticationEntryPoint(jwtAuthenticationEntryPoint)
                .accessDeniedHandler(jwtAccessDeniedHandler)
        .and()
                .sessionManagement()
                .sessionCreationPolicy(SessionCreationPolicy.STATELESS)
        .and()
                .authorizeRequests()
                .anyRequest().permitAll()
        .and()
                .apply(new ServiceTokenFilterConfig(jwtTokenProvider, passwordEncoder, platformSecurityExceptionFilter, redisTemplate));
    }
}
