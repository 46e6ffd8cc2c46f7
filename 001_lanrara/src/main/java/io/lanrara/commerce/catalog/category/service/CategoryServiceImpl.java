/*
 * Spring service that hands both category operations straight to the repository from the injected
 * CategoryDao, and adds a transaction only around saves.
 */
package io.lanrara.commerce.catalog.category.service;

import io.lanrara.commerce.catalog.category.dao.CategoryDao;
import io.lanrara.commerce.catalog.category.domain.Category;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("rcmCategoryService")
public class CategoryServiceImpl implements CategoryService {
    protected final CategoryDao categoryDao;

    public CategoryServiceImpl(CategoryDao categoryDao) {
        this.categoryDao = categoryDao;
    }

    /**
     * Opens a transaction for the save; the URL lookup method carries no such annotation.
     */
    @Transactional
    @Override
    public Category save(Category category) {
        return categoryDao.getRepository().save(category);
    }

    @Override
    public Category findCategoryByUrl(String url) {
        return categoryDao.getRepository().findCategoryByUrl(url);
    }
}
