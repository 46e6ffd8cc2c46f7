package io.lanrara.common.security.auth.token;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpHeaders;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Reads the bearer token of a request: no token passes unauthenticated; a token that does not
 * validate or is revoked (Redis key {@code platform:token:revoked:<token>}) is refused with an
 * authentication exception; a good token becomes the request's authentication.
 */
public class JwtTokenFilter extends OncePerRequestFilter {

    public static final String BEARER_PREFIX = "Bearer ";
    public static final String REVOKED_KEY_PREFIX = "platform:token:revoked:";

    private final JwtTokenProvider jwtTokenProvider;
    private final RedisTemplate<?, ?> redisTemplate;

    public JwtTokenFilter(JwtTokenProvider jwtTokenProvider, RedisTemplate<?, ?> redisTemplate) {
        this.jwtTokenProvider = jwtTokenProvider;
        this.redisTemplate = redisTemplate;
    }

    /**
     * Any refusal thrown here is an AuthenticationException, and PlatformSecurityExceptionFilter,
     * which sits ahead of this filter, turns it into a 401.
     */
    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
            throws ServletException, IOException {
        final String token = resolveToken(request);
        if (token != null) {
            // Signature and expiry are checked before revocation, so a malformed token never costs
            // a Redis round trip.
            if (!jwtTokenProvider.validateToken(token)) {
                throw new BadCredentialsException("Invalid or expired token");
            }
            if (isRevoked(token)) {
                throw new BadCredentialsException("Revoked token");
            }
            // The authentication is set only after both checks pass; getAuthentication parses the
            // token a second time.
            SecurityContextHolder.getContext().setAuthentication(jwtTokenProvider.getAuthentication(token));
        }
        // A request without a token continues with no authentication, leaving protected paths to
        // the entry point.
        filterChain.doFilter(request, response);
    }

    /**
     * The token after "Bearer " in the Authorization header, or null.
     */
    public static String resolveToken(HttpServletRequest request) {
        final String header = request.getHeader(HttpHeaders.AUTHORIZATION);
        // The prefix match ignores case, so "bearer abc" and "BEARER abc" both yield "abc".
        if (header != null && StringUtils.startsWithIgnoreCase(header, BEARER_PREFIX)) {
            final String token = header.substring(BEARER_PREFIX.length()).trim();
            // A header of "Bearer   " yields null, so it counts as no token rather than a bad one.
            return token.isEmpty() ? null : token;
        }
        return null;
    }

    /**
     * Looks the plain UTF-8 key up whatever serializers the template has. When Redis cannot be
     * reached the token is refused, since its revocation cannot be checked.
     */
    private boolean isRevoked(String token) {
        // With no template, no token counts as revoked.
        if (redisTemplate == null) {
            return false;
        }
        // Passing raw bytes to the connection bypasses the template's key serializer, so a JSON or
        // JDK serializer cannot alter the key that is looked up.
        final byte[] key = (REVOKED_KEY_PREFIX + token).getBytes(StandardCharsets.UTF_8);
        try {
            final Boolean exists = redisTemplate.execute(
                    (RedisCallback<Boolean>) (RedisConnection connection) -> connection.keyCommands().exists(key));
            return Boolean.TRUE.equals(exists);
        } catch (RuntimeException e) {
            // AuthenticationServiceException is still an AuthenticationException, so the request
            // is answered with 401 instead of passing unchecked.
            throw new AuthenticationServiceException("Token revocation could not be checked", e);
        }
    }
}
