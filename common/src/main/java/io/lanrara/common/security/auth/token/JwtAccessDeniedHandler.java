/*
 * Writes the 403 answer for a request that is authenticated but refused, through the same JSON
 * writer as the 401 answers.
 */
package io.lanrara.common.security.auth.token;

import io.lanrara.common.security.auth.exception.PlatformSecurityExceptionFilter;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.springframework.http.HttpStatus;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;
import org.springframework.stereotype.Component;

/**
 * Answers 403 when an authenticated request lacks the role it needs.
 */
@Component
public class JwtAccessDeniedHandler implements AccessDeniedHandler {

    @Override
    public void handle(HttpServletRequest request, HttpServletResponse response,
                       AccessDeniedException accessDeniedException) throws IOException {
        // The body becomes {"status":403,"error":"FORBIDDEN","message":...}, with the exception's
        // message passed to the client as is.
        PlatformSecurityExceptionFilter.writeError(response, HttpStatus.FORBIDDEN, accessDeniedException.getMessage());
    }
}
