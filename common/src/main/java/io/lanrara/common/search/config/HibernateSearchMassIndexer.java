package io.lanrara.common.search.config;

import io.lanrara.common.configuration.platform.DataProviderConfig;

import jakarta.persistence.EntityManager;

import lombok.extern.slf4j.Slf4j;

import org.hibernate.search.mapper.orm.Search;
import org.hibernate.search.mapper.orm.mapping.SearchMapping;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;

/**
 * Rebuilds the search index of every indexed entity of one persistence unit once the application
 * is ready, when Hibernate Search is the data provider, so rows written while it was off become
 * searchable. Configurations subclass it with the entity manager of their persistence unit.
 */
@Slf4j
public abstract class HibernateSearchMassIndexer implements ApplicationListener<ApplicationReadyEvent> {

    /**
     * Each subclass supplies the entity manager of its own persistence unit. Only that unit is
     * reindexed.
     */
    public abstract EntityManager getEntityManager();

    @Override
    public void onApplicationEvent(ApplicationReadyEvent event) {
        // With another data provider, no index work runs at all.
        if (DataProviderConfig.useHibernateSearch()) {
            rebuildIndex();
        }
    }

    /**
     * Reindexes all indexed entities of the persistence unit and waits until it is done. Failures
     * are logged; the application keeps running with the index as it was.
     */
    public void rebuildIndex() {
        try {
            SearchMapping mapping = Search.mapping(getEntityManager().getEntityManagerFactory());
            // When nothing in this unit is indexed, return early, since an Object.class scope
            // would cover no entity.
            if (mapping.allIndexedEntities().isEmpty()) {
                return;
            }
            // This blocks the calling thread until every indexed entity has been reindexed.
            mapping.scope(Object.class).massIndexer().startAndWait();
            log.info("Search index rebuilt for {} indexed entities", mapping.allIndexedEntities().size());
        } catch (InterruptedException e) {
            // Restore the interrupt flag so that code further up the stack still sees the
            // interruption.
            Thread.currentThread().interrupt();
            log.warn("Search index rebuild interrupted", e);
        } catch (RuntimeException e) {
            log.error("Search index rebuild failed", e);
        }
    }
}
