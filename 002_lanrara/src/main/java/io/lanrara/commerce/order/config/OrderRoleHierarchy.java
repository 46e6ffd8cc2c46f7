/*
 * Enables pre/post and secured method annotations for the standalone order microservice. It also
 * makes ROLE_ADMIN satisfy ROLE_ORDER in those checks by extending the parent's access decision
 * manager with a hierarchy voter built from roleHierarchy().
 */
package io.lanrara.commerce.order.config;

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

@ConditionalOnExpression("${platform.config.microservice.order:false} && !${platform.config.microservice.monolithic:false}")
@Configuration
@EnableGlobalMethodSecurity(prePostEnabled = true, securedEnabled = true)
public class OrderRoleHierarchy extends GlobalMethodSecurityConfiguration {

	@Override
	protected AccessDecisionManager accessDecisionManager() {
		// The parent's manager is cast to AffirmativeBased, where one granting voter is enough.
		// Adding the hierarchy voter therefore lets an admin pass ROLE_ORDER checks.
		AffirmativeBased accessDecisionManager = (AffirmativeBased) super.accessDecisionManager();
		accessDecisionManager.getDecisionVoters().add(new RoleHierarchyVoter(roleHierarchy()));
		return accessDecisionManager;
	}

	@Bean
	public RoleHierarchy roleHierarchy() {

		// Declares a single link, from ROLE_ADMIN to ROLE_ORDER.
		return new RoleHierarchyBuilder.Builder()
				.role("ROLE_ADMIN", List.of("ROLE_ORDER"))
				.build();

	}
}
