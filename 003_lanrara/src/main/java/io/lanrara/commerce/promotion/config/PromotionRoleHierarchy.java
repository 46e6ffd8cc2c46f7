/*
 * Turns on method-level security (pre/post annotations and @Secured) for the standalone promotion
 * service and adds a role hierarchy to access voting. The hierarchy is declared as ADMIN over
 * PROMOTION, and PROMOTION over OFFER and DYN_PRICE. It uses the same condition as
 * PromotionSecurityConfig, so both are present or both are absent.
 */
package io.lanrara.commerce.promotion.config;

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

@ConditionalOnExpression("${platform.config.microservice.promotion:false} && !${platform.config.microservice.monolithic:false}")
@Configuration
@EnableGlobalMethodSecurity(prePostEnabled = true, securedEnabled = true)
public class PromotionRoleHierarchy extends GlobalMethodSecurityConfiguration {
    /**
     * RoleHierarchy Application
     */
    @Override
    protected AccessDecisionManager accessDecisionManager() {
        // The cast expects the parent's manager to be AffirmativeBased: one granting voter is
        // enough to allow the call, so the appended RoleHierarchyVoter can grant access on its
        // own.
        AffirmativeBased accessDecisionManager = (AffirmativeBased) super.accessDecisionManager();
        // roleHierarchy() here returns the container's singleton bean, so the voter and any other
        // user of the hierarchy share one instance.
        accessDecisionManager.getDecisionVoters().add(new RoleHierarchyVoter(roleHierarchy()));
        return accessDecisionManager;
    }

    @Bean
    public RoleHierarchy roleHierarchy() {
        return new RoleHierarchyBuilder.Builder()
                .role("ROLE_ADMIN", List.of("ROLE_PROMOTION"))
                .role("ROLE_PROMOTION", List.of("ROLE_OFFER", "ROLE_DYN_PRICE"))
                        .build();
    }
}
