/*
 * Delegates each location lookup and save unchanged to the Spring Data repository, adding no
 * checks or caching of its own.
 */
package io.lanrara.commerce.catalog.inventory.service;

import io.lanrara.commerce.catalog.inventory.dao.LocationRepository;
import io.lanrara.commerce.catalog.inventory.domain.Location;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * Explicit bean name; Lombok's constructor injects the final repository.
 */
@Service("rcmLocationService")
@RequiredArgsConstructor
public class LocationServiceImpl implements LocationService{

    protected final LocationRepository repository;

    @Override
    public Location findLocationByName(String name) {
        return repository.findLocationByName(name);
    }

    @Override
    public Location findLocationByAlias(String alias) {
        return repository.findLocationByAlias(alias);
    }

    @Override
    public Location save(Location location) {
        // Use the returned instance; merging a detached entity yields a different object.
        return repository.save(location);
    }
}
