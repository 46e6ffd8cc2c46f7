/*
 * Checks that ProductOptionService.getById loads a saved option with its name, type and audit
 * creation time. The option is written with saveAndFlush and the persistence context is cleared,
 * so the lookup reads the row back from the database. @Transactional on the test rolls the row
 * back when the test ends.
 */
package io.lanrara.commerce.catalog.productoption;

import static org.assertj.core.api.Assertions.assertThat;

import io.lanrara.MicroCatalogApplication;
import io.lanrara.commerce.catalog.productoption.dao.ProductOptionRepository;
import io.lanrara.commerce.catalog.productoption.domain.ProductOption;
import io.lanrara.commerce.catalog.productoption.service.ProductOptionService;
import io.lanrara.commerce.catalog.productoption.type.ProductOptionType;

import jakarta.persistence.EntityManager;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = MicroCatalogApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ProductOptionServiceTest {

    @Autowired
    ProductOptionService service;

    @Autowired
    ProductOptionRepository repository;

    @Autowired
    EntityManager entityManager;

    @Test
    @Transactional
    void getByIdReturnsTheSavedOption() {
        ProductOption option = new ProductOption();
        option.setName("Color");
        option.setAlias("color");
        option.setProductOptionType(ProductOptionType.COLOR);
        Long id = repository.saveAndFlush(option).getId();
        // Without the clear, the lookup could return the saved instance itself rather than what
        // was stored.
        entityManager.clear();

        ProductOption found = service.getById(id);
        assertThat(found.getName()).isEqualTo("Color");
        assertThat(found.getProductOptionType()).isEqualTo(ProductOptionType.COLOR);
        assertThat(found.getAudit().getCreatedAt()).isNotNull();
    }
}
