/*
 * Data access on Location entities: paged search, lookup by id, name or alias, save, delete, and
 * the per-tenant list of available locations as simple DTOs. LocationServiceImpl implements it
 * over the location repository.
 */
package io.lanrara.commerce.catalog.location.service;

import io.lanrara.commerce.catalog.location.data.LocationSearchForm;
import io.lanrara.commerce.catalog.location.data.SimpleLocationDTO;
import io.lanrara.commerce.catalog.location.domain.Location;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;

public interface LocationService {

  Page<Location> getLocations(LocationSearchForm searchForm);

  Optional<Location> findLocationById(Long id);

  Location findLocationByName(String name);

  Location findLocationByAlias(String alias);

  Location save(Location location);

  boolean delete(Location location);

  /**
   * Reports failure by returning false instead of throwing, as LocationServiceImpl shows.
   */
  boolean deleteAll(List<Location> locations);

  List<SimpleLocationDTO> getAllAvailableSimpleLocations(String tenantAlias);

}
