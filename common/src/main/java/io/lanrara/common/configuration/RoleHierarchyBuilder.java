package io.lanrara.common.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.security.access.hierarchicalroles.RoleHierarchy;
import org.springframework.security.access.hierarchicalroles.RoleHierarchyImpl;

/**
 * Builds a Spring Security role hierarchy from "role implies these roles" entries. Role names are
 * taken as written (with their ROLE_ prefix), and implication is transitive.
 */
public class RoleHierarchyBuilder {

    /**
     * Only the nested Builder is meant to be used.
     */
    private RoleHierarchyBuilder() {
    }

    /**
     * Collects the entries; a role named twice implies the union of both lists.
     */
    public static class Builder {

        /**
         * Insertion order is kept, so the rules reach Spring in the order the callers gave them.
         */
        private final Map<String, List<String>> impliedRolesByRole = new LinkedHashMap<>();

        public Builder role(String role, List<String> impliedRoles) {
            impliedRolesByRole.computeIfAbsent(role, key -> new ArrayList<>()).addAll(impliedRoles);
            return this;
        }

        public RoleHierarchy build() {
            // An empty prefix keeps the names exactly as the callers give them.
            final RoleHierarchyImpl.Builder builder = RoleHierarchyImpl.withRolePrefix("");
            impliedRolesByRole.forEach((role, impliedRoles) -> {
                // A role that was only given empty lists produces no rule.
                if (!impliedRoles.isEmpty()) {
                    builder.role(role).implies(impliedRoles.toArray(new String[0]));
                }
            });
            return builder.build();
        }
    }
}
