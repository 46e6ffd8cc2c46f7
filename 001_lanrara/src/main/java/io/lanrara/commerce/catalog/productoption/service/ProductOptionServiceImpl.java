/*
 * Spring service registered under the bean name rcmProductOptionService. It answers id lookups by
 * passing them straight to the injected ProductOptionRepository, with no checks or caching of its
 * own.
 */
package io.lanrara.commerce.catalog.productoption.service;

import io.lanrara.commerce.catalog.productoption.dao.ProductOptionRepository;
import io.lanrara.commerce.catalog.productoption.domain.ProductOption;

import org.springframework.stereotype.Service;

@Service("rcmProductOptionService")
public class ProductOptionServiceImpl implements ProductOptionService {
    protected final ProductOptionRepository repository;

    public ProductOptionServiceImpl(ProductOptionRepository repository) {
        this.repository = repository;
    }

    @Override
    public ProductOption getById(Long id) {
        return repository.getById(id);
    }
}
