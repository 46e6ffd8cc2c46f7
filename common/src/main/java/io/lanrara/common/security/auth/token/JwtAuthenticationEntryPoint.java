/*
 * Writes the 401 answer when Spring Security finds an unauthenticated request at a resource that
 * needs authentication, using the shared JSON writer.
 */
package io.lanrara.common.security.auth.token;

import io.lanrara.common.security.auth.exception.PlatformSecurityExceptionFilter;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.springframework.http.HttpStatus;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.stereotype.Component;

/**
 * Answers 401 when a request needs authentication it does not have.
 */
@Component
public class JwtAuthenticationEntryPoint implements AuthenticationEntryPoint {

    @Override
    public void commence(HttpServletRequest request, HttpServletResponse response,
                         AuthenticationException authException) throws IOException {
        // Same body as the exception filter's 401,
        // {"status":401,"error":"UNAUTHORIZED","message":...}, so clients see one shape whether
        // the token was missing or bad.
        PlatformSecurityExceptionFilter.writeError(response, HttpStatus.UNAUTHORIZED, authException.getMessage());
    }
}
