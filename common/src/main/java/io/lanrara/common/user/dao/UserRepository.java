package io.lanrara.common.user.dao;

import io.lanrara.common.user.domain.User;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Reads platform users of the service's own data source.
 */
public interface UserRepository extends JpaRepository<User, Long> {

    /**
     * Returns empty both when the id is unknown and when it belongs to another site type.
     */
    Optional<User> findByIdAndSiteType(Long id, String siteType);
}
