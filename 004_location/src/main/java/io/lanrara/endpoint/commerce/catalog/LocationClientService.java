/*
 * Client-side contract with the same operations as LocationEndpoint. Here update takes only the
 * form, so the id travels inside the LocationUpdateForm, which implements HasId, rather than in a
 * path. Every result, including the available list and the export, is wrapped in a ResponseWrapper
 * or ResponseListWrapper.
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

/**
 * Location calls for other parts of the platform; errors come back inside the wrappers.
 */
public interface LocationClientService {

    ResponseListWrapper<LocationDTO, LocationSearchForm> searchLocations(LocationSearchForm searchForm);

    ResponseWrapper<LocationDTO> viewLocation(Long id);

    /**
     * The form's validate requires a name, then an alias, and fills priority 100 and tenant alias
     * default, as LocationDataTest checks.
     */
    ResponseWrapper<Long> createLocation(LocationCreateForm form);

    ResponseWrapper<Boolean> updateLocation(LocationUpdateForm form);

    /**
     * One call covers every id in the MultipleIdForm; the wrapped Boolean is its outcome.
     */
    ResponseWrapper<Boolean> deleteLocation(MultipleIdForm form);

    /**
     * The LocationListContext keeps its locations in ascending priority order, as LocationDataTest
     * shows.
     */
    ResponseWrapper<LocationListContext> getAvailableLocations();

    ResponseWrapper<String> createLocationExportDataAndGetAssetUrl(DataExportRequest request);
}
