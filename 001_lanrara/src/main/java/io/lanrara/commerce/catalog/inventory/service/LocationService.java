/*
 * Declares location lookup by name or alias and saving a location.
 */
package io.lanrara.commerce.catalog.inventory.service;

import io.lanrara.commerce.catalog.inventory.domain.Location;

public interface LocationService {
    Location findLocationByName(String name);

    Location findLocationByAlias(String alias);

    Location save(Location location);
}
