/*
 * Declares the Spring MVC mappings for locations under /commerce/catalog/location, so an
 * implementing controller inherits the paths, HTTP methods and parameter bindings. Reads take
 * their input from the path or the query string. Create, update and export read a JSON body. Each
 * method returns a ResponseEntity around a wrapper, so the HTTP status and the wrapped payload or
 * error are set together.
 */
package io.lanrara.endpoint.commerce.catalog;

import io.lanrara.commerce.catalog.location.data.LocationCreateForm;
import io.lanrara.commerce.catalog.location.data.LocationDTO;
import io.lanrara.commerce.catalog.location.data.LocationListContext;
import io.lanrara.commerce.catalog.location.data.LocationSearchForm;
import io.lanrara.commerce.catalog.location.data.LocationUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * HTTP API of locations, served by the catalog service.
 */
@RequestMapping("/commerce/catalog/location")
public interface LocationEndpoint {

    /**
     * The search form is bound from the query parameters.
     */
    @GetMapping
    ResponseEntity<ResponseListWrapper<LocationDTO, LocationSearchForm>> searchLocations(LocationSearchForm searchForm);

    /**
     * The id is taken from the path segment, e.g. GET /commerce/catalog/location/7 gives id 7.
     */
    @GetMapping("/{id}")
    ResponseEntity<ResponseWrapper<LocationDTO>> viewLocation(@PathVariable("id") Long id);

    /**
     * The body is a LocationCreateForm, and the wrapped Long is what the create returns.
     */
    @PostMapping
    ResponseEntity<ResponseWrapper<Long>> createLocation(@RequestBody LocationCreateForm form);

    /**
     * Because LocationUpdateForm implements HasId, the body can carry an id as well; this
     * signature passes the path id and the form separately.
     */
    @PutMapping("/{id}")
    ResponseEntity<ResponseWrapper<Boolean>> updateLocation(@PathVariable("id") Long id, @RequestBody LocationUpdateForm form);

    /**
     * The ids come as one query parameter, e.g. ids=1,2.
     */
    @DeleteMapping
    ResponseEntity<ResponseWrapper<Boolean>> deleteLocation(MultipleIdForm form);

    /**
     * The literal /available segment is more specific than the /{id} pattern, so Spring routes it
     * here rather than trying to read "available" as a Long id.
     */
    @GetMapping("/available")
    ResponseEntity<ResponseWrapper<LocationListContext>> getAvailableLocations();

    /**
     * The export request is sent as a JSON body, which is why this uses POST rather than GET.
     */
    @PostMapping("/export")
    ResponseEntity<ResponseWrapper<String>> createLocationExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);
}
