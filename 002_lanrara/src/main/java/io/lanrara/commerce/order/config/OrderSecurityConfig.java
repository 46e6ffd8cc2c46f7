/*
 * Builds the HTTP security filter chain for the standalone order microservice, active under the
 * same flags as the method-security setup. Requests are stateless with CSRF off, and CORS is
 * handled ahead of username-password authentication. JWT handlers respond to unauthenticated and
 * forbidden outcomes. URL rules permit every request, so access control rests on the service-token
 * filter applied last and on method-level checks.
 */
package io.lanrara.commerce.order.config;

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

@ConditionalOnExpression("${platform.config.microservice.order:false} && !${platform.config.microservice.monolithic:false}")
@Configuration
@EnableWebSecurity
public class OrderSecurityConfig {

	protected final JwtTokenProvider jwtTokenProvider;
	protected final CorsFilter corsFilter;
	protected final JwtAuthenticationEntryPoint jwtAuthenticationEntryPoint;
	protected final JwtAccessDeniedHandler jwtAccessDeniedHandler;
	protected final PasswordEncoder passwordEncoder;
	protected final PlatformSecurityExceptionFilter platformSecurityExceptionFilter;
	/**
	 * A raw RedisTemplate, passed through to the service-token filter configuration.
	 */
	protected final RedisTemplate redisTemplate;

	public OrderSecurityConfig(JwtTokenProvider jwtTokenProvider,
							   CorsFilter corsFilter,
							   JwtAuthenticationEntryPoint jwtAuthenticationEntryPoint,
							   JwtAccessDeniedHandler jwtAccessDeniedHandler,
							   PasswordEncoder passwordEncoder,
							   PlatformSecurityExceptionFilter platformSecurityExceptionFilter,
							   RedisTemplate redisTemplate) {

		this.jwtTokenProvider = jwtTokenProvider;
		this.corsFilter = corsFilter;
		this.jwtAuthenticationEntryPoint = jwtAuthenticationEntryPoint;
		this.jwtAccessDeniedHandler = jwtAccessDeniedHandler;
		this.passwordEncoder = passwordEncoder;
		this.platformSecurityExceptionFilter = platformSecurityExceptionFilter;
		this.redisTemplate = redisTemplate;
	}

	@Bean
	public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
		// configure has to run before build, because settings applied after build would not reach
		// the returned chain. Subclasses can override configure to change the setup.
		configure(http);
		return http.build();
	}

	protected void configure(HttpSecurity http) throws Exception {
		// Every request is allowed at the URL level. The service-token configurer applied at the
		// end adds its filters, using the token provider, password encoder, exception filter and
		// Redis template.
		http.csrf().disable()
				.addFilterBefore(corsFilter, UsernamePasswordAuthenticationFilter.class)
				.exceptionHandling()
				.authenticationEntryPoint(jwtAuthenticationEntryPoint)
				.accessDeniedHandler(jwtAccessDeniedHandler)
				// create no session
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
