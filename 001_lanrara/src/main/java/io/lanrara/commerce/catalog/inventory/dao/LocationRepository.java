/*
 * Spring Data derives single-Location lookups by exact name or alias from method names; CRUD by
 * Long id is inherited.
 */
package io.lanrara.commerce.catalog.inventory.dao;

import io.lanrara.commerce.catalog.inventory.domain.Location;

import org.springframework.data.jpa.repository.JpaRepository;

public interface LocationRepository extends JpaRepository<Location, Long> {
    Location findLocationByName(String name);
    Location findLocationByAlias(String alias);
}
