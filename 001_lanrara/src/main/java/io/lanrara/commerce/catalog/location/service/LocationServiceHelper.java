/*
 * Lets code outside Spring injection view a location by id through static methods. The
 * LocationManageService bean is fetched from the application context on first use and kept in a
 * static field. Error responses are turned into null and logged as a warning.
 */
package io.lanrara.commerce.catalog.location.service;

import io.lanrara.commerce.catalog.location.data.LocationDTO;
import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.web.response.ResponseData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocationServiceHelper {

  private static final Logger log = LoggerFactory.getLogger(LocationServiceHelper.class);

  private static LocationManageService locationManageService;

  public static LocationManageService getLocationManageService() {
    if (locationManageService == null) {
      locationManageService = ApplicationContextHolder.getBean(LocationManageService.class);
    }

    return locationManageService;
  }

  public static LocationDTO findLocationById(Long id) {
    ResponseData<LocationDTO> response = getLocationManageService().viewLocation(id);

    // Any error, not only a missing location, is logged as missing and yields null, so callers
    // must handle null.
    if (response.isError()) {
      log.warn("There is no location - id is "+id);
      return null;
    }

    return response.getData();
  }
}
