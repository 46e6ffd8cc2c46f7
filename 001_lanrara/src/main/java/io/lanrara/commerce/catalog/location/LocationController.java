/*
 * REST endpoints for locations. Each method implements LocationEndpoint, passes its input to
 * LocationManageService and returns that service's ResponseEntity unchanged, so status codes and
 * bodies are decided in the service. The only work done here is in updateLocation, which copies
 * the id argument into the form before delegating. Search, view, create, bulk delete, the
 * available-location list and data export go through without changes.
 */
package io.lanrara.commerce.catalog.location;

import io.lanrara.commerce.catalog.location.data.LocationCreateForm;
import io.lanrara.commerce.catalog.location.data.LocationDTO;
import io.lanrara.commerce.catalog.location.data.LocationListContext;
import io.lanrara.commerce.catalog.location.data.LocationSearchForm;
import io.lanrara.commerce.catalog.location.data.LocationUpdateForm;
import io.lanrara.commerce.catalog.location.service.LocationManageService;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.commerce.catalog.LocationEndpoint;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController("rcmLocationController")
public class LocationController implements LocationEndpoint {

    /**
     * Set once in the constructor; every endpoint delegates to it.
     */
    private final LocationManageService service;

    public LocationController(LocationManageService service) {
        this.service = service;
    }

    @Override
    public ResponseEntity<ResponseListWrapper<LocationDTO, LocationSearchForm>> searchLocations(LocationSearchForm searchForm) {
        return service.searchLocations(searchForm);
    }

    @Override
    public ResponseEntity<ResponseWrapper<LocationDTO>> viewLocation(Long id) {
        return service.viewLocation(id);
    }

    @Override
    public ResponseEntity<ResponseWrapper<Long>> createLocation(LocationCreateForm form) {
        return service.createLocation(form);
    }

    @Override
    public ResponseEntity<ResponseWrapper<Boolean>> updateLocation(Long id, LocationUpdateForm form) {
        // Overwrites any id already in the form, so the id argument decides which location is
        // updated even if the client sent a different id in the form.
        form.setId(id);
        return service.updateLocation(form);
    }

    @Override
    public ResponseEntity<ResponseWrapper<Boolean>> deleteLocation(MultipleIdForm form) {
        // Takes a MultipleIdForm, so one call can delete several locations.
        return service.deleteLocation(form);
    }

    @Override
    public ResponseEntity<ResponseWrapper<LocationListContext>> getAvailableLocations() {
        return service.getAvailableLocations();
    }

    @Override
    public ResponseEntity<ResponseWrapper<String>> createLocationExportDataAndGetAssetUrl(DataExportRequest request) {
        return service.createLocationExportDataAndGetAssetUrl(request);
    }

}
