/*
 * Plugs the platform's bearer-token check into a service's security chain when the service applies
 * this configurer to its HttpSecurity. configure shares the password encoder with the chain and
 * builds a JwtTokenFilter from the provider and Redis template. It then places the injected
 * exception filter directly ahead of that filter, so any authentication exception the token filter
 * throws is caught there and answered with a 401.
 */
package io.lanrara.common.security.auth.configuration;

import io.lanrara.common.security.auth.exception.PlatformSecurityExceptionFilter;
import io.lanrara.common.security.auth.token.JwtTokenFilter;
import io.lanrara.common.security.auth.token.JwtTokenProvider;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.security.config.annotation.SecurityConfigurerAdapter;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.DefaultSecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

/**
 * Applied to a service's HttpSecurity: puts the bearer-token filter before
 * UsernamePasswordAuthenticationFilter, and the exception filter that turns its refusals into 401
 * answers just before it.
 */
public class ServiceTokenFilterConfig extends SecurityConfigurerAdapter<DefaultSecurityFilterChain, HttpSecurity> {

    private final JwtTokenProvider jwtTokenProvider;
    private final PasswordEncoder passwordEncoder;
    private final PlatformSecurityExceptionFilter platformSecurityExceptionFilter;
    /**
     * May be null: JwtTokenFilter then skips the revocation lookup and accepts any token that
     * validates.
     */
    private final RedisTemplate<?, ?> redisTemplate;

    public ServiceTokenFilterConfig(JwtTokenProvider jwtTokenProvider, PasswordEncoder passwordEncoder,
                                    PlatformSecurityExceptionFilter platformSecurityExceptionFilter,
                                    RedisTemplate<?, ?> redisTemplate) {
        this.jwtTokenProvider = jwtTokenProvider;
        this.passwordEncoder = passwordEncoder;
        this.platformSecurityExceptionFilter = platformSecurityExceptionFilter;
        this.redisTemplate = redisTemplate;
    }

    @Override
    public void configure(HttpSecurity http) {
        // Shared so that other configurers of the same chain encode credentials the same way.
        http.setSharedObject(PasswordEncoder.class, passwordEncoder);
        http.addFilterBefore(new JwtTokenFilter(jwtTokenProvider, redisTemplate),
                UsernamePasswordAuthenticationFilter.class);
        // This call places the filter relative to the order the previous call recorded for
        // JwtTokenFilter, so the two calls cannot be swapped.
        http.addFilterBefore(platformSecurityExceptionFilter, JwtTokenFilter.class);
    }
}
