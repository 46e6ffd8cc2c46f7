package io.lanrara.common.search.data.query;

import java.io.Serializable;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Path;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

/**
 * One condition of a JPA criteria search, on dotted property paths of the searched entity such as
 * "address.state".
 */
public interface QueryConditionItem extends Serializable {

    /**
     * Builds the JPA predicate of this condition for the given query root.
     */
    Predicate toPredicate(Root<?> root, CriteriaBuilder builder);

    /**
     * Walks a dotted property path ("address.state") from the root.
     */
    static Path<?> resolve(Root<?> root, String path) {
        Path<?> current = root;
        // Each name is an attribute of the previous path, so "address.state" reads state on
        // address. An unknown name throws IllegalArgumentException while the predicate is built.
        for (String name : path.split("\\.")) {
            current = current.get(name);
        }
        return current;
    }
}
