/*
 * Spring repository bean rcmLocationDao that wraps a LocationRepository and exposes it through
 * getRepository for callers to query.
 */
package io.lanrara.commerce.catalog.location.dao;

import org.springframework.stereotype.Repository;

@Repository("rcmLocationDao")
public class LocationDao {

    private final LocationRepository repository;

    public LocationDao(LocationRepository repository) {
        this.repository = repository;
    }

    public LocationRepository getRepository() {
        return repository;
    }

}
