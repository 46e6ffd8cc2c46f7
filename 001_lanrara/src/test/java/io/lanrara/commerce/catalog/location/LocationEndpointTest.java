/*
 * Drives the location HTTP endpoints through TestRestTemplate and checks status codes and the JSON
 * fields data, error.type, list, totalCount and totalPage. Requests go through call(), which sends
 * a JSON content type and an X-Tenant-Alias header with this instance's random tenant. JUnit makes
 * a new instance per test method by default, so each test works in its own tenant. Side effects
 * are checked outside HTTP: the cache through LocalCacheManager, foreign-key behaviour through a
 * JDBC table, and exports by reading the stored file from the upload directory.
 */
package io.lanrara.commerce.catalog.location;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import io.lanrara.MicroCatalogApplication;
import io.lanrara.commerce.catalog.location.data.LocationDTO;
import io.lanrara.commerce.catalog.location.data.LocationSearchForm;
import io.lanrara.common.cache.LocalCacheManager;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.endpoint.asset.AssetUploadHelper;
import io.lanrara.endpoint.commerce.catalog.LocationClientService;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import javax.sql.DataSource;

import org.dhatim.fastexcel.reader.ReadableWorkbook;
import org.dhatim.fastexcel.reader.Row;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The location HTTP API of the running catalog service, with the search provider on.
 */
@SpringBootTest(classes = MicroCatalogApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LocationEndpointTest {

    /**
     * Base path of the endpoints; SearchProviderOffTest builds its request on it too.
     */
    static final String PATH = "/commerce/catalog/location";

    @Autowired
    TestRestTemplate rest;

    @Autowired
    LocalCacheManager cacheManager;

    @Autowired
    LocationClientService directService;

    @Autowired
    DataSource dataSource;

    /**
     * Resolves the property whose key is AssetUploadHelper.UPLOAD_DIR; export calls answer a file
     * name that is read relative to this directory.
     */
    @Value("${" + AssetUploadHelper.UPLOAD_DIR + "}")
    String uploadDir;

    final String tenant = "t-" + UUID.randomUUID();

    @Test
    void createChecksTheFormAndFallsBackToTheRequestTenant() {
        // The body has no tenantAlias, so the stored location takes its tenant from the request
        // header.
        long id = create("{\"name\":\"Gangnam\",\"alias\":\"gangnam\"}").get("data").asLong();
        assertThat(view(id).get("data").get("tenantAlias").asText()).isEqualTo(tenant);

        // Missing required fields come back as status 400 with the error type in the body:
        // NAME_REQUIRED without a name and ALIAS_REQUIRED without an alias.
        ResponseEntity<JsonNode> noName = call(HttpMethod.POST, PATH, "{\"alias\":\"a\"}");
        assertThat(noName.getStatusCode().value()).isEqualTo(400);
        assertThat(noName.getBody().get("error").get("type").asText()).isEqualTo("NAME_REQUIRED");
        assertThat(call(HttpMethod.POST, PATH, "{\"name\":\"a\"}").getBody().get("error").get("type").asText()).isEqualTo("ALIAS_REQUIRED");
    }

    @Test
    void viewIsCachedAndUpdateEvictsIt() {
        long id = create("{\"name\":\"Jamsil\",\"alias\":\"jamsil\"}").get("data").asLong();
        view(id);
        // Viewing put the location into the location-data cache, keyed by its id.
        assertThat(cacheManager.getCache("location-data").containsKey(id)).isTrue();

        // The id in the body, -1, is not used; the path id picks the row. The body leaves out
        // alias, yet the alias stays jamsil below.
        ResponseEntity<JsonNode> updated = call(HttpMethod.PUT, PATH + "/" + id, "{\"id\":-1,\"name\":\"Jamsil 2\",\"active\":false}");
        assertThat(updated.getBody().get("data").asBoolean()).isTrue();

        JsonNode location = view(id).get("data");
        // The new name shows the view did not answer from the cache entry made before the update.
        assertThat(location.get("name").asText()).isEqualTo("Jamsil 2");
        assertThat(location.get("active").asBoolean()).isFalse();
        assertThat(location.get("alias").asText()).isEqualTo("jamsil");
        // An unknown id gives status 404 on a GET.
        assertThat(call(HttpMethod.GET, PATH + "/0", null).getStatusCode().value()).isEqualTo(404);
    }

    @Test
    void deleteRemovesAllOrNothing() {
        long first = create("{\"name\":\"a\",\"alias\":\"a\"}").get("data").asLong();
        long second = create("{\"name\":\"b\",\"alias\":\"b\"}").get("data").asLong();

        // Ids go as one comma-separated query parameter. With one unknown id the call answers 404
        // and deletes nothing, since the first location can still be viewed; unlike product
        // deletes, unknown ids are not skipped.
        ResponseEntity<JsonNode> partly = call(HttpMethod.DELETE, PATH + "?ids=" + first + ",0", null);
        assertThat(partly.getStatusCode().value()).isEqualTo(404);
        assertThat(view(first).get("data").get("id").asLong()).isEqualTo(first);

        assertThat(call(HttpMethod.DELETE, PATH + "?ids=" + first + "," + second, null).getBody().get("data").asBoolean()).isTrue();
        assertThat(call(HttpMethod.GET, PATH + "/" + second, null).getStatusCode().value()).isEqualTo(404);
    }

    @Test
    void deleteOfAReferencedLocationAnswersFalse() {
        long id = create("{\"name\":\"ref\",\"alias\":\"ref\"}").get("data").asLong();
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // A foreign key from a new table to the location row makes its delete fail in the
        // database. The endpoint still answers 200, with data false, and the location stays.
        jdbc.execute("create table if not exists T_LOCATION_REF (LOCATION_ID bigint, foreign key (LOCATION_ID) references T_LOCATION (ID))");
        jdbc.update("insert into T_LOCATION_REF values (?)", id);

        ResponseEntity<JsonNode> deleted = call(HttpMethod.DELETE, PATH + "?ids=" + id, null);
        assertThat(deleted.getStatusCode().value()).isEqualTo(200);
        assertThat(deleted.getBody().get("data").asBoolean()).isFalse();
        assertThat(view(id).get("data").get("id").asLong()).isEqualTo(id);
    }

    @Test
    void searchMatchesTheTermWithPaging() {
        String term = "road-" + UUID.randomUUID();
        for (int i = 0; i < 3; i++) {
            // Each location carries the random term in address1 with its index appended, so the
            // term matches all three and no rows from other tests.
            create("{\"name\":\"s" + i + "\",\"alias\":\"s" + i + "\",\"address\":{\"state\":\"Seoul\",\"city\":\"Mapo\",\"address1\":\"" + term + " " + i + "\"}}");
        }

        // Paging is zero-based: page 1 with size 2 over 3 matches is the second page and holds the
        // 1 row left.
        JsonNode page = call(HttpMethod.GET, PATH + "?searchTerm=" + term + "&page=1&pageSize=2", null).getBody();
        assertThat(page.get("totalCount").asLong()).isEqualTo(3);
        assertThat(page.get("totalPage").asInt()).isEqualTo(2);
        assertThat(page.get("list")).hasSize(1);

        // The in-process search with only the term returns all three names.
        ResponseListWrapper<LocationDTO, LocationSearchForm> direct = directService.searchLocations(new LocationSearchForm().withSearchTerm(term));
        assertThat(direct.getList()).extracting(LocationDTO::getName).containsExactlyInAnyOrder("s0", "s1", "s2");
    }

    @Test
    void availableListsActiveLocationsOfTheTenantByPriority() {
        // The fresh tenant has no locations yet, so the list starts empty.
        assertThat(call(HttpMethod.GET, PATH + "/available", null).getBody().get("data").get("locations")).isEmpty();
        long low = create("{\"name\":\"low\",\"alias\":\"low\",\"priority\":20}").get("data").asLong();
        long high = create("{\"name\":\"high\",\"alias\":\"high\",\"priority\":10}").get("data").asLong();
        long inactive = create("{\"name\":\"off\",\"alias\":\"off\",\"priority\":5}").get("data").asLong();
        call(HttpMethod.PUT, PATH + "/" + inactive, "{\"name\":\"off\",\"active\":false}");
        // A tenantAlias in the body is stored instead of the header tenant, so this location lies
        // outside the tenant the list is read for.
        call(HttpMethod.POST, PATH, "{\"name\":\"other\",\"alias\":\"other\",\"tenantAlias\":\"other-" + tenant + "\"}");

        JsonNode locations = call(HttpMethod.GET, PATH + "/available", null).getBody().get("data").get("locations");
        // Priorities are 20, 10 and 5. The 5 is inactive and dropped, and the rest come in
        // ascending priority: high (10) then low (20).
        assertThat(locations.findValuesAsText("id")).containsExactly(String.valueOf(high), String.valueOf(low));
    }

    @Test
    void exportStoresASpreadsheetOfTheSearchedRows() throws Exception {
        String term = "export-" + UUID.randomUUID();
        create("{\"name\":\"x1\",\"alias\":\"x1-alias\",\"address\":{\"address1\":\"" + term + "\"}}");

        // The @class entry tells Jackson which search form type to build. Properties map a
        // location property to its column title, and columns follow their order in the map, with
        // id first here.
        String body = "{\"searchForm\":{\"@class\":\"" + LocationSearchForm.class.getName() + "\",\"searchTerm\":\"" + term + "\"},"
                + "\"properties\":{\"id\":\"ID\",\"name\":\"Name\",\"alias\":\"Alias\"}}";
        String name = call(HttpMethod.POST, PATH + "/export", body).getBody().get("data").asText();

        try (InputStream in = Files.newInputStream(Path.of(uploadDir, name)); ReadableWorkbook workbook = new ReadableWorkbook(in)) {
            List<Row> rows = workbook.getFirstSheet().read();
            // There is a title row and one data row; with id in column 0, name is column 1 and
            // alias column 2.
            assertThat(rows).hasSize(2);
            assertThat(rows.get(0).getCellText(1)).isEqualTo("Name");
            assertThat(rows.get(1).getCellText(1)).isEqualTo("x1");
            assertThat(rows.get(1).getCellText(2)).isEqualTo("x1-alias");
        }

        // Same search with the properties reordered to alias then name and no id, so alias moves
        // to column 0 and name to column 1.
        String noId = call(HttpMethod.POST, PATH + "/export", body.replace("\"id\":\"ID\",\"name\":\"Name\",\"alias\":\"Alias\"", "\"alias\":\"Alias\",\"name\":\"Name\""))
                .getBody().get("data").asText();
        try (InputStream in = Files.newInputStream(Path.of(uploadDir, noId)); ReadableWorkbook workbook = new ReadableWorkbook(in)) {
            Row row = workbook.getFirstSheet().read().get(1);
            assertThat(row.getCellText(0)).isEqualTo("x1-alias");
            assertThat(row.getCellText(1)).isEqualTo("x1");
        }
    }

    @Test
    void aBadTokenIsRefused() {
        HttpHeaders headers = new HttpHeaders();
        // Other requests send no Authorization header and are answered, but a bearer value that is
        // not a valid token gets 401.
        headers.setBearerAuth("not-a-token");
        assertThat(rest.exchange(PATH + "/available", HttpMethod.GET, new HttpEntity<>(headers), JsonNode.class).getStatusCode().value()).isEqualTo(401);
    }

    JsonNode create(String json) {
        // Fails the test unless creation answers 200; the new id is the body's data field.
        ResponseEntity<JsonNode> response = call(HttpMethod.POST, PATH, json);
        assertThat(response.getStatusCode().value()).isEqualTo(200);
        return response.getBody();
    }

    JsonNode view(long id) {
        return call(HttpMethod.GET, PATH + "/" + id, null).getBody();
    }

    ResponseEntity<JsonNode> call(HttpMethod method, String path, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("X-Tenant-Alias", tenant);
        headers.set(HttpHeaders.CONTENT_TYPE, "application/json");
        // A null json sends a request with no body, as the GET and DELETE calls here do.
        return rest.exchange(path, method, new HttpEntity<>(json, headers), JsonNode.class);
    }
}
