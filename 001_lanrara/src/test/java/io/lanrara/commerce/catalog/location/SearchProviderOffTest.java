/*
 * Starts a context of its own with the hibernate-search provider property set to false and runs
 * the location and product searches there. @DirtiesContext closes that context after the class so
 * later classes don't reuse it. @Order with the largest int puts the class last where classes are
 * ordered by that annotation. Both tests make their data under random names, so rows other classes
 * left in the database don't change the counts.
 */
package io.lanrara.commerce.catalog.location;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import io.lanrara.MicroCatalogApplication;
import io.lanrara.commerce.catalog.location.data.LocationCreateForm;
import io.lanrara.common.configuration.platform.DataProviderConfig;
import io.lanrara.common.jpa.domain.embedded.Address;
import io.lanrara.endpoint.ceragem.CeragemProductClientService;
import io.lanrara.endpoint.commerce.catalog.LocationClientService;

import java.util.UUID;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.annotation.DirtiesContext;

/**
 * The searches with the search provider off: the repository and Querydsl paths on the database.
 */
@SpringBootTest(classes = MicroCatalogApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "platform.config.provider.hibernate-search=false")
@DirtiesContext
@Order(Integer.MAX_VALUE)
class SearchProviderOffTest {

    @Autowired
    LocationClientService locationService;

    @Autowired
    TestRestTemplate rest;

    @Autowired
    CeragemProductClientService productService;

    @Test
    void locationSearchMatchesStateCityOrFirstLine() {
        // Checks that the property reached DataProviderConfig before any search runs.
        assertThat(DataProviderConfig.useHibernateSearch()).isFalse();
        String term = UUID.randomUUID().toString();
        // The random term sits in the state of the first location, the city of the second and
        // address1 of the third. The fourth has it nowhere, so 3 match.
        create("byState", term + "-state", "Seoul", "1 Main St");
        create("byCity", "Gyeonggi", term + "-city", "2 Main St");
        create("byLine", "Gyeonggi", "Suwon", term + "-line");
        create("none", "Gyeonggi", "Suwon", "3 Main St");

        // No page parameter is sent; the first page of size 2 holds 2 of the 3 matches, so there
        // are 2 pages in all.
        JsonNode page = rest.getForObject(LocationEndpointTest.PATH + "?searchTerm=" + term + "&pageSize=2", JsonNode.class);
        assertThat(page.get("totalCount").asLong()).isEqualTo(3);
        assertThat(page.get("totalPage").asInt()).isEqualTo(2);
        assertThat(page.get("list")).hasSize(2);
    }

    @Test
    void productSearchAndAvailableRunOnTheDatabase() {
        // A new location with a random alias, so the shared checks count only the products made
        // for it.
        Long locationId = locationService.createLocation(new LocationCreateForm().withName("Welcafe").withAlias("off-" + UUID.randomUUID())).getData();
        CeragemProductClientServiceTest.searchAndAvailable(productService, locationId);
    }

    void create(String name, String state, String city, String address1) {
        Address address = new Address();
        address.setState(state);
        address.setCity(city);
        address.setAddress1(address1);
        locationService.createLocation(new LocationCreateForm().withName(name).withAlias(name).withAddress(address));
    }
}
