/*
 * Runs the product client service in-process against the started catalog application and checks
 * what it answers: error types for missing or unknown input, stored values seen through
 * viewProduct, and search results. Before each test a new location is created, and every product
 * made through the product helper belongs to it. searchAndAvailable is static so that another
 * class can run the same checks with a different search setup.
 */
package io.lanrara.commerce.catalog.location;

import static org.assertj.core.api.Assertions.assertThat;

import io.lanrara.MicroCatalogApplication;
import io.lanrara.commerce.catalog.location.data.CeragemProductCreateForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductDTO;
import io.lanrara.commerce.catalog.location.data.CeragemProductSearchForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductUpdateForm;
import io.lanrara.commerce.catalog.location.data.LocationCreateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.ceragem.CeragemProductClientService;
import io.lanrara.endpoint.commerce.catalog.LocationClientService;

import java.util.UUID;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The in-process product calls of the running catalog service, with the search provider on.
 */
@SpringBootTest(classes = MicroCatalogApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CeragemProductClientServiceTest {

    @Autowired
    CeragemProductClientService service;

    @Autowired
    LocationClientService locationService;

    @Autowired
    DataSource dataSource;

    /**
     * Id of the location made in createLocation; product() reads it, so it must be set before any
     * product is built.
     */
    Long locationId;

    @BeforeEach
    void createLocation() {
        // A random alias per test, so no two created locations share one.
        String alias = "loc-" + UUID.randomUUID();
        locationId = locationService.createLocation(new LocationCreateForm().withName("Welcafe").withAlias(alias)).getData();
    }

    @Test
    void createChecksLocationFirstThenAlias() {
        // An empty form lacks both the location and the alias but answers LOCATION_REQUIRED, so
        // the location is checked before the alias.
        assertThat(service.createProduct(new CeragemProductCreateForm()).getError().getType()).isEqualTo("LOCATION_REQUIRED");
        assertThat(service.createProduct(product(1).withAlias(null)).getError().getType()).isEqualTo("ALIAS_REQUIRED");

        Long id = service.createProduct(product(3)).getData();
        CeragemProductDTO view = service.viewProduct(id).getData();
        assertThat(view.getCount()).isEqualTo(3);
        assertThat(view.getLocationName()).isEqualTo("Welcafe");
        // The form sets no priority, so 100 is the value that creation fills in.
        assertThat(view.getPriority()).isEqualTo(100);
    }

    @Test
    void viewNeedsAKnownId() {
        assertThat(service.viewProduct(null).getError().getType()).isEqualTo("ID_REQUIRED");
        // 0 stands for an id that no product has.
        assertThat(service.viewProduct(0L).getError().getType()).isEqualTo("NOT_FOUND");
    }

    @Test
    void updateKeepsTheLocationAndActiveStatusChangesOnlyTheFlag() {
        Long id = service.createProduct(product(3)).getData();
        // The update form carries no location id, yet the location seen afterwards is still the
        // one set at creation.
        CeragemProductUpdateForm form = new CeragemProductUpdateForm().withId(id).withTitle("Massage chair").withCount(7).withActive(true);
        assertThat(service.updateProduct(form).getData()).isTrue();
        assertThat(service.updateProduct(form.withId(null)).getError().getType()).isEqualTo("ID_REQUIRED");

        // Only the active flag changes here; the title and count from the update before stay.
        assertThat(service.changeActiveStatus(id, false).getData()).isTrue();
        CeragemProductDTO view = service.viewProduct(id).getData();
        assertThat(view.getTitle()).isEqualTo("Massage chair");
        assertThat(view.getCount()).isEqualTo(7);
        assertThat(view.getLocationId()).isEqualTo(locationId);
        assertThat(view.isActive()).isFalse();
    }

    @Test
    void deleteSkipsUnknownIds() {
        Long id = service.createProduct(product(3)).getData();

        // An empty id list is refused and a list of only unknown ids is NOT_FOUND. One known id
        // among unknown ones is enough for the call to succeed and delete that product.
        assertThat(service.deleteProducts(ids()).getError().getType()).isEqualTo("ID_REQUIRED");
        assertThat(service.deleteProducts(ids(0L)).getError().getType()).isEqualTo("NOT_FOUND");
        assertThat(service.deleteProducts(ids(id, 0L)).getData()).isTrue();
        assertThat(service.viewProduct(id).getError().getType()).isEqualTo("NOT_FOUND");
    }

    @Test
    void deleteOfAReferencedProductAnswersFalse() {
        Long id = service.createProduct(product(3)).getData();
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // A foreign key from a new table to the product row makes its delete fail in the database.
        // The service reports that as data false instead of an error, and the product keeps its
        // count of 3. The "if not exists" lets a database that already has the table reuse it.
        jdbc.execute("create table if not exists T_CERAGEM_PRODUCT_REF (PRODUCT_ID bigint, foreign key (PRODUCT_ID) references T_CERAGEM_PRODUCT (ID))");
        jdbc.update("insert into T_CERAGEM_PRODUCT_REF values (?)", id);

        assertThat(service.deleteProducts(ids(id)).getData()).isFalse();
        assertThat(service.viewProduct(id).getData().getCount()).isEqualTo(3);
    }

    @Test
    void searchAndAvailableAreFilteredByLocation() {
        // The same checks also run with the search provider off, through SearchProviderOffTest.
        searchAndAvailable(service, locationId);
    }

    /**
     * Shared with the run on the database: products of the location only, available ones with a
     * count above zero, a negative page read as the first and a missing size as 10.
     */
    static void searchAndAvailable(CeragemProductClientService service, Long locationId) {
        // The location passed in must have no products yet, because the totals below count exactly
        // the three made here, with counts 0, 2 and 5.
        for (int count : new int[]{0, 2, 5}) {
            service.createProduct(new CeragemProductCreateForm().withLocationId(locationId).withAlias("p" + count).withTitle("p" + count).withCount(count));
        }

        ResponseListWrapper<CeragemProductDTO, CeragemProductSearchForm> page =
                service.searchProducts(new CeragemProductSearchForm().withLocationId(locationId).withPage(0).withPageSize(2));
        // Three products at two per page gives 3 / 2 rounded up, 2 pages, and page 0 is the first
        // page, holding 2.
        assertThat(page.getTotalCount()).isEqualTo(3);
        assertThat(page.getTotalPage()).isEqualTo(2);
        assertThat(page.getList()).hasSize(2).allMatch(product -> "Welcafe".equals(product.getLocationName()));

        ResponseListWrapper<CeragemProductDTO, CeragemProductSearchForm> available = service.getAvailableProducts(locationId, -1, null);
        // The count-0 product is left out, leaving counts 2 and 5.
        assertThat(available.getList()).extracting(CeragemProductDTO::getCount).containsExactlyInAnyOrder(2, 5);
        assertThat(available.getSearchForm().getPage()).isZero();
        assertThat(available.getSearchForm().getPageSize()).isEqualTo(10);
    }

    CeragemProductCreateForm product(int count) {
        return new CeragemProductCreateForm().withLocationId(locationId).withAlias("chair").withTitle("Chair").withCount(count);
    }

    /**
     * With no arguments the form gets an empty array, which the delete call answers with
     * ID_REQUIRED.
     */
    static MultipleIdForm ids(Long... ids) {
        MultipleIdForm form = new MultipleIdForm();
        form.setIds(ids);
        return form;
    }
}
