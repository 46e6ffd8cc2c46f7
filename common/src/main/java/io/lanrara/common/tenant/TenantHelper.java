package io.lanrara.common.tenant;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Reads the tenant of the current web request from its {@value #TENANT_ALIAS_HEADER} header.
 */
public final class TenantHelper {

    public static final String TENANT_ALIAS_HEADER = "X-Tenant-Alias";
    public static final String DEFAULT_TENANT_ALIAS = "default";

    private TenantHelper() {
    }

    /**
     * The trimmed header value of the request bound to this thread, or {@value #DEFAULT_TENANT_ALIAS}
     * when there is no request (a batch, a test) or the header is missing or blank.
     */
    public static String getTenantAliasFromWebRequestContext() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        // Request attributes are bound to the handling thread, so work running on another thread
        // sees none and gets the default.
        if (attributes instanceof ServletRequestAttributes servletAttributes) {
            HttpServletRequest request = servletAttributes.getRequest();
            String alias = request.getHeader(TENANT_ALIAS_HEADER);
            // " acme " gives "acme", while a header of only blanks gives "default"; the case of
            // the value is kept.
            if (StringUtils.isNotBlank(alias)) return alias.trim();
        }
        return DEFAULT_TENANT_ALIAS;
    }
}
