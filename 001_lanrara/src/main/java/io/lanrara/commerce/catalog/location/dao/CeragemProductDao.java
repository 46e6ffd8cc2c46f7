/*
 * Spring repository bean that holds the injected CeragemProductRepository and hands it out, so the
 * services reach product persistence through getRepository.
 */
package io.lanrara.commerce.catalog.location.dao;

import org.springframework.stereotype.Repository;

@Repository("rcmCeragemProductDao")
public class CeragemProductDao {
    private final CeragemProductRepository repository;

    public CeragemProductDao(final CeragemProductRepository repository) {
        this.repository = repository;
    }

    public CeragemProductRepository getRepository() {
        return repository;
    }
}
