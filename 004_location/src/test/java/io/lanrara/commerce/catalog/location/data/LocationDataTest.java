/*
 * Unit checks of the location data types, run without Spring. They cover the fluent with-methods
 * and getters that the templates give LocationDTO, and a Jackson JSON round trip. They also cover
 * the order of checks in each form's validate and the defaults it fills, the priority ordering in
 * LocationListContext, and how ResponseHelper maps a LocationException's error type to an HTTP
 * status and error body. Each test builds its own objects, so the tests share no state and may run
 * in any order.
 */
package io.lanrara.commerce.catalog.location.data;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import io.lanrara.commerce.catalog.location.service.exception.LocationErrorType;
import io.lanrara.commerce.catalog.location.service.exception.LocationException;
import io.lanrara.common.jpa.domain.embedded.Address;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

class LocationDataTest {

    @Test
    void templatesGiveTheDtoRealProperties() throws Exception {
        Address address = new Address();
        address.setCity("Seoul");
        LocationDTO dto = new LocationDTO().withId(7L).withName("Gangnam").withAlias("gangnam")
                .withAddress(address).withPriority(3).withActive(false).withAttributes(Map.of("floor", "2"));

        assertThat(dto.getId()).isEqualTo(7L);
        assertThat(dto.getName()).isEqualTo("Gangnam");
        assertThat(dto.getAddress().getCity()).isEqualTo("Seoul");
        assertThat(dto.getPriority()).isEqualTo(3);
        assertThat(dto.isActive()).isFalse();

        // findAndRegisterModules picks up the Jackson modules on the classpath. The round trip
        // proves that alias, active and the attributes map survive serialization, not only the
        // setters.
        String json = new ObjectMapper().findAndRegisterModules().writeValueAsString(dto);
        LocationDTO read = new ObjectMapper().findAndRegisterModules().readValue(json, LocationDTO.class);
        assertThat(read.getAlias()).isEqualTo("gangnam");
        assertThat(read.isActive()).isFalse();
        assertThat(read.getAttributes()).containsEntry("floor", "2");
    }

    @Test
    void locationFormsNeedNameThenAliasAndFillDefaults() throws Exception {
        // An empty form fails on NAME_REQUIRED rather than ALIAS_REQUIRED, which shows that the
        // name is checked first.
        assertThatThrownBy(() -> new LocationCreateForm().validate())
                .isInstanceOfSatisfying(LocationException.class, e -> assertThat(e.getErrorType()).isEqualTo(LocationErrorType.NAME_REQUIRED));
        assertThatThrownBy(() -> new LocationCreateForm().withName("a").validate())
                .isInstanceOfSatisfying(LocationException.class, e -> assertThat(e.getErrorType()).isEqualTo(LocationErrorType.ALIAS_REQUIRED));

        LocationCreateForm form = new LocationCreateForm().withName("a").withAlias("a");
        form.validate();
        // validate fills a null priority with 100 and a null tenant alias with default, so both
        // are set after a passing call.
        assertThat(form.getPriority()).isEqualTo(100);
        assertThat(form.getTenantAlias()).isEqualTo("default");
    }

    @Test
    void productFormsCheckLocationOrIdFirst() {
        // A bare product create form fails on location rather than title, so location comes first.
        // With location and title set, the next failure is the alias.
        assertThatThrownBy(() -> new CeragemProductCreateForm().validate())
                .isInstanceOfSatisfying(LocationException.class, e -> assertThat(e.getErrorType()).isEqualTo(LocationErrorType.LOCATION_REQUIRED));
        assertThatThrownBy(() -> new CeragemProductCreateForm().withLocationId(1L).withTitle("chair").validate())
                .isInstanceOfSatisfying(LocationException.class, e -> assertThat(e.getErrorType()).isEqualTo(LocationErrorType.ALIAS_REQUIRED));
        // The update form checks the id before the title: a title alone gives ID_REQUIRED, and an
        // id alone gives NAME_REQUIRED.
        assertThatThrownBy(() -> new CeragemProductUpdateForm().withTitle("chair").validate())
                .isInstanceOfSatisfying(LocationException.class, e -> assertThat(e.getErrorType()).isEqualTo(LocationErrorType.ID_REQUIRED));
        assertThatThrownBy(() -> new CeragemProductUpdateForm().withId(1L).validate())
                .isInstanceOfSatisfying(LocationException.class, e -> assertThat(e.getErrorType()).isEqualTo(LocationErrorType.NAME_REQUIRED));
    }

    @Test
    void listContextKeepsPriorityOrder() {
        // List.of is wrapped in an ArrayList so the list is mutable. Priorities 30 and 10 go in
        // out of order, then 20 is added. The expected ids 2, 3, 1 follow priorities 10, 20, 30,
        // so the context sorts ascending.
        List<SimpleLocationDTO> locations = new ArrayList<>(List.of(new SimpleLocationDTO(1L, "c", "c", 30),
                new SimpleLocationDTO(2L, "a", "a", 10)));
        LocationListContext context = new LocationListContext().withLocations(locations)
                .addLocation(new SimpleLocationDTO(3L, "b", "b", 20));

        assertThat(context.getLocations()).extracting(SimpleLocationDTO::getId).containsExactly(2L, 3L, 1L);
    }

    @Test
    void errorTypeGivesTheHttpStatus() {
        // NOT_FOUND is expected to map to 404 and ALIAS_REQUIRED to 400. The error carries the
        // type name and the property name given to the exception.
        ResponseData<Long> notFound = ResponseHelper.result(new LocationException(LocationErrorType.NOT_FOUND));
        ResponseData<Long> required = ResponseHelper.result(new LocationException("alias", LocationErrorType.ALIAS_REQUIRED));

        assertThat(notFound.getStatusCode().value()).isEqualTo(404);
        assertThat(notFound.getError().getType()).isEqualTo("NOT_FOUND");
        assertThat(required.getStatusCode().value()).isEqualTo(400);
        assertThat(required.getError().getPropertyName()).isEqualTo("alias");
    }
}
