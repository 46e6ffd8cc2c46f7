/*
 * Wraps the rest of the security chain and turns any AuthenticationException thrown downstream
 * into a JSON error answer. writeError is also the body writer the access-denied handler and the
 * entry point call, so every refusal has the same shape. PlatformSecurityBeanConfiguration
 * disables its servlet registration, so it runs only where ServiceTokenFilterConfig places it.
 */
package io.lanrara.common.security.auth.exception;

import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Runs ahead of the token filter in the security chain and turns the authentication exception it
 * throws for a bad token into a 401 answer with a small JSON error body.
 */
@Slf4j
@Component
public class PlatformSecurityExceptionFilter extends OncePerRequestFilter {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
            throws ServletException, IOException {
        try {
            filterChain.doFilter(request, response);
        } catch (AuthenticationException e) {
            // Drops any authentication set earlier in the request, so nothing after the refusal
            // sees a half-built context.
            SecurityContextHolder.clearContext();
            // Once headers are sent the status can no longer change, so the exception goes back to
            // the container instead.
            if (response.isCommitted()) {
                throw e;
            }
            log.debug("Refused {} {}: {}", request.getMethod(), request.getRequestURI(), e.getMessage());
            // Covers BadCredentialsException for a bad or revoked token and
            // AuthenticationServiceException when Redis cannot be reached, so both become 401.
            writeError(response, HttpStatus.UNAUTHORIZED, e.getMessage());
        }
    }

    /**
     * Answers with the status and a body {@code {"status": 401, "error": "UNAUTHORIZED",
     * "message": "..."}}.
     */
    public static void writeError(HttpServletResponse response, HttpStatus status, String message) throws IOException {
        final Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status.value());
        body.put("error", status.name());
        body.put("message", message);

        response.setStatus(status.value());
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.setCharacterEncoding("UTF-8");
        OBJECT_MAPPER.writeValue(response.getOutputStream(), body);
    }
}
