/*
 * Spring repository bean registered as rcmCategoryDao that holds the injected CategoryRepository
 * and hands it out unchanged through getRepository.
 */
package io.lanrara.commerce.catalog.category.dao;

import org.springframework.stereotype.Repository;

@Repository("rcmCategoryDao")
public class CategoryDao {

    protected final CategoryRepository repository;

    public CategoryDao(CategoryRepository repository) {
        this.repository = repository;
    }


    public CategoryRepository getRepository() {
        return repository;
    }
}
