package io.lanrara.commerce.catalog.location.dao;

import io.lanrara.commerce.catalog.location.data.SimpleLocationDTO;
import io.lanrara.commerce.catalog.location.domain.Location;
import io.lanrara.common.search.data.SimpleSearchRepository;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface LocationRepository extends SimpleSearchRepository<Location, Long> {

    /**
     * Derived query; if more than one location shares the name, Spring Data throws instead of
     * picking one.
     */
    Location findLocationByName(String name);

    Location findLocationByAlias(String alias);

    /**
     * Only locations of the given tenant. Inactive means active is explicitly false; a null
     * active still counts as available.
     * nullif(priority, 100) turns a priority of exactly 100 into null, so its place depends on the
     * database's null ordering. Ties fall back to id.
     */
    @Query("select new io.lanrara.commerce.catalog.location.data.SimpleLocationDTO(l.id, l.name, l.alias, l.priority)" +
            " from Location l where l.tenantAlias = ?1 and (l.active is null or l.active = true) order by nullif(l.priority, 100) asc, l.id asc")
    List<SimpleLocationDTO> getAllAvailableSimpleLocations(String tenantAlias);

}
