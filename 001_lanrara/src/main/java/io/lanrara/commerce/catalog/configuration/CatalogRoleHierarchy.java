/*
 * Turns on method-level security annotations for the standalone catalog service and makes role
 * checks follow a role hierarchy. A hierarchy voter is added to the default affirmative decision
 * manager, so a granted role can satisfy checks for the roles beneath it.
 */
package io.lanrara.commerce.catalog.configuration;

import io.lanrara.common.configuration.RoleHierarchyBuilder;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.access.AccessDecisionManager;
import org.springframework.security.access.hierarchicalroles.RoleHierarchy;
import org.springframework.security.access.vote.AffirmativeBased;
import org.springframework.security.access.vote.RoleHierarchyVoter;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.method.configuration.GlobalMethodSecurityConfiguration;

@ConditionalOnExpression("${platform.config.microservice.catalog:false} && !${platform.config.microservice.monolithic:false}")
@Configuration
@EnableGlobalMethodSecurity(prePostEnabled = true, securedEnabled = true)
public class CatalogRoleHierarchy extends GlobalMethodSecurityConfiguration {

    @Override
    protected AccessDecisionManager accessDecisionManager() {
        // The cast assumes the parent builds an AffirmativeBased manager, which grants access as
        // soon as any voter approves, including the added hierarchy voter.
        final AffirmativeBased accessDecisionManager = (AffirmativeBased) super.accessDecisionManager();
        accessDecisionManager.getDecisionVoters().add(new RoleHierarchyVoter(roleHierarchy()));
        return accessDecisionManager;
    }

    @Bean
    public RoleHierarchy roleHierarchy() {
        // ROLE_ADMIN sits above ROLE_CATALOG, which sits above ROLE_CATEGORY, ROLE_PRODUCT and
        // ROLE_INVENTORY.
        return new RoleHierarchyBuilder.Builder()
                .role("ROLE_ADMIN", List.of("ROLE_CATALOG"))
                .role("ROLE_CATALOG", List.of("ROLE_CATEGORY", "ROLE_PRODUCT", "ROLE_INVENTORY"))
                .build();
    }

}
