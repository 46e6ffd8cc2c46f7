package io.lanrara.common.search.data;

import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * Base of the repositories that run {@link SimpleSearchContext} searches.
 */
@NoRepositoryBean
public interface SimpleSearchRepository<T, ID> extends JpaRepository<T, ID>, JpaSpecificationExecutor<T> {

    /**
     * The page of entities matching the context, at the page and page size of its search form.
     */
    default Page<T> findAll(SimpleSearchContext<T> context) {
        // Paging comes only from the form. The result is unsorted, because the form's PageRequest
        // carries no Sort.
        return findAll(context, context.getPageable());
    }
}
