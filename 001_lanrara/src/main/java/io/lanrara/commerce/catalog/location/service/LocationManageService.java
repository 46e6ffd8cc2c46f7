/*
 * Contract for managing locations: search, view, create, update, delete, listing the available
 * ones and exporting to a spreadsheet. Each method returns a ResponseData that carries data or an
 * error. LocationManageServiceImpl catches failures into that error in every method except
 * getAvailableLocations.
 */
package io.lanrara.commerce.catalog.location.service;

import io.lanrara.commerce.catalog.location.data.LocationCreateForm;
import io.lanrara.commerce.catalog.location.data.LocationDTO;
import io.lanrara.commerce.catalog.location.data.LocationListContext;
import io.lanrara.commerce.catalog.location.data.LocationSearchForm;
import io.lanrara.commerce.catalog.location.data.LocationUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseListData;

public interface LocationManageService {

  ResponseListData<LocationDTO, LocationSearchForm> searchLocations(LocationSearchForm searchForm);

  ResponseData<LocationDTO> viewLocation(Long id);

  ResponseData<Long> createLocation(LocationCreateForm form);

  ResponseData<Boolean> updateLocation(LocationUpdateForm form);

  ResponseData<Boolean> deleteLocation(MultipleIdForm form);

  ResponseData<LocationListContext> getAvailableLocations();

  /**
   * Returns the name that the asset upload gives back for the generated export file.
   */
  ResponseData<String> createLocationExportDataAndGetAssetUrl(DataExportRequest request);
}
