/*
 * Gives callers of LocationClientService location management by calling an injected
 * LocationManageService directly. Each method passes its argument on unchanged and returns the
 * body unwrapped from the ResponseData that the manage service produces, so any error recorded in
 * that body reaches the caller as it is.
 */
package io.lanrara.commerce.catalog.location.service;

import io.lanrara.commerce.catalog.location.data.LocationCreateForm;
import io.lanrara.commerce.catalog.location.data.LocationDTO;
import io.lanrara.commerce.catalog.location.data.LocationListContext;
import io.lanrara.commerce.catalog.location.data.LocationSearchForm;
import io.lanrara.commerce.catalog.location.data.LocationUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.commerce.catalog.LocationClientService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.stereotype.Service;

/**
 * The bean is named rcmLocationClientService and is registered only when the catalog or the
 * monolithic microservice property is true. Both default to false, so with neither set this bean
 * does not exist.
 */
@Service("rcmLocationClientService")
@ConditionalOnExpression("${platform.config.microservice.catalog:false} || ${platform.config.microservice.monolithic:false}")
public class LocationDirectService implements LocationClientService {

  private final LocationManageService client;

  /**
   * The delegate is injected by constructor and does the actual work, for example
   * LocationManageServiceImpl.
   */
  public LocationDirectService(LocationManageService client) {this.client=client;}

  @Override
  public ResponseListWrapper<LocationDTO, LocationSearchForm> searchLocations(LocationSearchForm searchForm) {
    // getBody() takes the wrapper out of the ResponseData, and every method below follows the same
    // pattern.
    return client.searchLocations(searchForm).getBody();
  }

  @Override
  public ResponseWrapper<LocationDTO> viewLocation(Long id) {
    return client.viewLocation(id).getBody();
  }

  @Override
  public ResponseWrapper<Long> createLocation(LocationCreateForm form) {
    return client.createLocation(form).getBody();
  }

  @Override
  public ResponseWrapper<Boolean> updateLocation(LocationUpdateForm form) {
    return client.updateLocation(form).getBody();
  }

  @Override
  public ResponseWrapper<Boolean> deleteLocation(MultipleIdForm form) {
    return client.deleteLocation(form).getBody();
  }

  @Override
  public ResponseWrapper<LocationListContext> getAvailableLocations() {
    return client.getAvailableLocations().getBody();
  }

  @Override
  public ResponseWrapper<String> createLocationExportDataAndGetAssetUrl(DataExportRequest request) {
    return client.createLocationExportDataAndGetAssetUrl(request).getBody();
  }
}
