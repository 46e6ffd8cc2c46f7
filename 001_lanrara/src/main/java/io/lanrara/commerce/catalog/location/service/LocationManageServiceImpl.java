/*
 * Manages locations over LocationService and two local caches: one holds single LocationDTOs keyed
 * by id, the other holds the available-location list keyed by tenant alias. Reads check the caches
 * first and fill them on a miss. Create, update and delete write through LocationService and then
 * evict the affected entries, so the next read rebuilds them. Search chooses Hibernate Search or
 * the JPA repository at run time, and export pages through that same search to fill a spreadsheet
 * that it uploads as an asset. Most methods catch their exceptions and return them as error
 * responses.
 */
package io.lanrara.commerce.catalog.location.service;

import io.lanrara.commerce.catalog.configuration.CatalogCacheRegion;
import io.lanrara.commerce.catalog.location.data.LocationCreateForm;
import io.lanrara.commerce.catalog.location.data.LocationDTO;
import io.lanrara.commerce.catalog.location.data.LocationListContext;
import io.lanrara.commerce.catalog.location.data.LocationSearchForm;
import io.lanrara.commerce.catalog.location.data.LocationUpdateForm;
import io.lanrara.commerce.catalog.location.data.SimpleLocationDTO;
import io.lanrara.commerce.catalog.location.domain.Location;
import io.lanrara.commerce.catalog.location.service.exception.LocationErrorType;
import io.lanrara.commerce.catalog.location.service.exception.LocationException;
import io.lanrara.common.cache.LocalCacheManager;
import io.lanrara.common.configuration.platform.DataProviderConfig;
import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.jpa.query.type.QueryConditionType;
import io.lanrara.common.search.data.HibernateSearchContext;
import io.lanrara.common.search.data.HibernateSearchResult;
import io.lanrara.common.tenant.TenantHelper;
import io.lanrara.common.user.service.UserServiceHelper;
import io.lanrara.common.util.LocalDateTimeUtil;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseHelper;
import io.lanrara.common.web.response.ResponseListData;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.endpoint.asset.AssetUploadHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

import javax.cache.Cache;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.dhatim.fastexcel.BorderSide;
import org.dhatim.fastexcel.BorderStyle;
import org.dhatim.fastexcel.Workbook;
import org.dhatim.fastexcel.Worksheet;
import org.joda.time.LocalDateTime;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

@Service("rcmLocationManageService")
public class LocationManageServiceImpl implements LocationManageService {

  protected final LocationService locationService;
  protected final LocalCacheManager cacheManager;
  /**
   * Both cache fields are filled lazily by getCache and getListCache, so read them through those
   * getters and not directly.
   */
  protected Cache<Long, LocationDTO> cache;
  protected Cache<String, LocationListContext> listCache;

  public LocationManageServiceImpl(LocationService locationService,
                                   LocalCacheManager cacheManager) {
    this.locationService = locationService;
    this.cacheManager = cacheManager;
  }

  /**
   * Looks up the shared location-data cache and creates it, with DATA_TTL and a size argument of
   * 100, only if the manager has none yet. The result is kept in the field so later calls skip the
   * lookup.
   */
  protected Cache<Long, LocationDTO> getCache() {
    if (this.cache == null) {

      Cache<Long, LocationDTO> cache = cacheManager.getCache("location-data");
      if (cache == null)
        cache = cacheManager.createCache("location-data", CatalogCacheRegion.Location.DATA_TTL, 100, Long.class, LocationDTO.class);

      this.cache = cache;
    }

    return this.cache;
  }

  /**
   * Works like getCache, but for the location-list-data cache of per-tenant lists with
   * LIST_DATA_TTL.
   */
  protected Cache<String, LocationListContext> getListCache() {
    if (this.listCache == null) {
      Cache<String, LocationListContext> cache = cacheManager.getCache("location-list-data");
      if (cache == null)
        cache = cacheManager.createCache("location-list-data", CatalogCacheRegion.Location.LIST_DATA_TTL, 100, String.class, LocationListContext.class);

      this.listCache = cache;
    }

    return this.listCache;
  }

  @Override
  public ResponseListData<LocationDTO, LocationSearchForm> searchLocations(LocationSearchForm searchForm) {
    // The wrapper is built with the form and collects totals, items or an error before
    // ResponseHelper turns it into ResponseListData.
    ResponseListWrapper<LocationDTO, LocationSearchForm> listWrapper = new ResponseListWrapper<>(searchForm);
    try {

      List<Location> list;

      if (DataProviderConfig.useHibernateSearch()) {
        // Uses the same four name:path pairs as LocationServiceImpl.getLocations, so both backends
        // accept the same form fields.
        HibernateSearchContext context = new HibernateSearchContext(Location.class, searchForm, "state:address.state", "city:address.city", "address1:address.address1", "postalCode:address.postalCode");

        // In this branch the search term is matched with LIKE against the single fullAddress field
        // and joined with OR. The JPA branch below matches it against state, city and address1
        // instead.
        if (searchForm.getSearchTerm() != null)
          context.addSearchPredicate(
            ConditionOperatorType.OR,
            "fullAddress",
            QueryConditionType.LIKE,
            searchForm.getSearchTerm()
          );

        HibernateSearchResult<Location> result = context.getResult();

        listWrapper.setTotalPage(result.getTotalPage());
        listWrapper.setTotalCount(result.getTotalCount());
        list = result.getResult().hits();


      } else {
        // The JPA branch leaves paging and filtering to LocationService and copies the totals from
        // the Spring Data Page.
        Page<Location> page = this.locationService.getLocations(searchForm);
        listWrapper.setTotalCount(page.getTotalElements());
        listWrapper.setTotalPage(page.getTotalPages());
        list = page.getContent();
      }

      // emptyIfNull makes a null hit list give an empty result rather than a NullPointerException.
      for (Location location : CollectionUtils.emptyIfNull(list)) {
        listWrapper.addListItem(build(location));
      }


    } catch (Exception e) {
      // A failure in either backend or in build ends up as an error in the wrapper. Items added
      // before the failure stay in it.
      listWrapper.setError(new ErrorDTO(e));
    }
    return ResponseHelper.resultList(listWrapper);
  }

  @Override
  public ResponseData<LocationDTO> viewLocation(Long id) {
    try {
      // A cached DTO is returned without touching the database. Entries leave this cache on
      // update, on delete or when they expire.
      if (getCache().containsKey(id)) {
        return ResponseHelper.result(getCache().get(id));
      }

      // Throws LocationException for a null or unknown id, and the catch below turns it into an
      // error response, so nothing is cached for that id.
      Location location = getLocationById(id);

      LocationDTO dto = build(location);

      getCache().put(id, dto);

      return ResponseHelper.result(dto);

    } catch (Exception e) {
      return ResponseHelper.result(e);
    }
  }

  @Override
  public ResponseData<Long> createLocation(LocationCreateForm form) {
    try {

      Location location = Location.create(form);

      location = locationService.save(location);
      // A new location changes the available lists, so the whole list cache is cleared. The
      // single-item cache holds no entry for the new id yet.
      getListCache().removeAll();

      return ResponseHelper.result(location.getId());
    } catch (Exception e) {
      return ResponseHelper.result(e);
    }
  }

  @Override
  public ResponseData<Boolean> updateLocation(LocationUpdateForm form) {
    try {

      // The entity is loaded first, so a missing or unknown id fails before anything is saved.
      Location location = getLocationById(form.getId());

      location.update(form);

      location = locationService.save(location);

      // Both caches are evicted after the save, so the next view and the next list read return the
      // updated values.
      removeCache(location.getId());
      getListCache().removeAll();

      // The result is true whenever save returned an entity. Failures come back as error
      // responses, not as false.
      return ResponseHelper.result(location != null);
    } catch (Exception e) {
      return ResponseHelper.result(e);
    }
  }

  @Override
  public ResponseData<Boolean> deleteLocation(MultipleIdForm form) {
    try {
      List<Location> locations = new ArrayList<>();

      // Every location is loaded before any is deleted, so one bad id fails the whole request and
      // nothing is removed.
      for (Long id : form.getIds()) {
        locations.add(getLocationById(id));
      }

      // On failure deleteAll returns false after marking its transaction for rollback. In that
      // case the caches are left untouched.
      boolean result = locationService.deleteAll(locations);

      if (result) {
        for (Long id : form.getIds()) {
          removeCache(id);
        }
        getListCache().removeAll();
      }

      return ResponseHelper.result(result);
    } catch (Exception e) {
      return ResponseHelper.result(e);
    }
  }

  private void removeCache(Long id) {
    if (getCache().containsKey(id))
      getCache().remove(id);
  }

  @Override
  public ResponseData<LocationListContext> getAvailableLocations() {
    // The list cache is per tenant, keyed by the alias from the current web request, and cleared
    // when a location is created, updated or deleted. Exceptions here are not caught.
    String tenantAlias = TenantHelper.getTenantAliasFromWebRequestContext();

    // A cached list is returned without reaching the database.
    if (getListCache().containsKey(tenantAlias)) return ResponseHelper.result(getListCache().get(tenantAlias));

    List<SimpleLocationDTO> locations = locationService.getAllAvailableSimpleLocations(tenantAlias);

    LocationListContext context = new LocationListContext().withLocations(locations);

    getListCache().put(tenantAlias, context);

    return ResponseHelper.result(context);
  }

  @Override
  public ResponseData<String> createLocationExportDataAndGetAssetUrl(DataExportRequest request) {
    LocationSearchForm searchForm = request.getSearchForm();
    LinkedHashMap<String, String> properties = request.getProperties();
    try {

      // The keys are property names that choose which DTO fields are written, and the values are
      // header texts. Both lists keep the LinkedHashMap order, so a key's index is its column. For
      // example, {"id":"ID","name":"Name"} puts ID in column 0 and Name in column 1.
      List<String> propertyNames = new ArrayList<>(properties.keySet());
      List<String> names = new ArrayList<>(properties.values());

      // The timestamped name serves both as the workbook name and as the temp file prefix.
      String fileName = "export-location-" + LocalDateTime.now();

      try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {
        Workbook wb = new Workbook(os, fileName, "1.0");
        // The sheet is named after today's date in ISO form.
        Worksheet ws = wb.newWorksheet(LocalDate.now().toString());

        // Styles the header cells in row 0, from column 0 to the column of the last requested
        // property.
        ws.range(0, 0, 0, propertyNames.size() - 1).style()
          .horizontalAlignment("center")
          .bold()
          .borderColor("000000")
          .borderStyle(BorderSide.DIAGONAL, BorderStyle.THICK)
          .shadeRows("555555", 1)
          .fontColor("FFFFFF")
          .set();
        // Make header
        int i = 0;
        // Row 0 gets one header cell for each requested property, and each of those columns is set
        // to width 10.
        for (String name : names) {
          ws.value(0, i, name);
          ws.width(i, 10);
          ws.rowHeight(0, 24);
          i++;
        }

        // page counts search pages from 0, and rowNumber starts at 1 because row 0 holds the
        // headers.
        int page = 0;

        int rowNumber = 1;

        while (true) {
          // The search form from the request is reused and its page is overwritten on each pass,
          // so after the export the form is left on the first empty page.
          searchForm.setPage(page++);
          ResponseListData<LocationDTO, LocationSearchForm> response = searchLocations(searchForm);
          // A failed search page aborts the export. The LocationException thrown here is caught
          // below and returned as an error response.
          if (response.isError()) throw new LocationException(response.getError());

          // The loop ends at the first page with no items, so an empty result gives a sheet with
          // only the header row.
          if (CollectionUtils.isEmpty(response.getData())) break;

          // A requested key other than the seven handled below gets a header, but its cells stay
          // empty.
          for (LocationDTO dto : response.getData()) {

            // Each value goes in the column of its key's header, written only if that key was
            // requested.
            if (properties.containsKey("id"))
              ws.value(rowNumber, propertyNames.indexOf("id"), dto.getId());

            if (properties.containsKey("name"))
              ws.value(rowNumber, propertyNames.indexOf("name"), dto.getName());

            if (properties.containsKey("alias"))
              ws.value(rowNumber, propertyNames.indexOf("alias"), dto.getAlias());

            if (properties.containsKey("createdAt"))
              ws.value(rowNumber, propertyNames.indexOf("createdAt"), LocalDateTimeUtil.format(dto.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));

            // A non-blank createdBy is passed to UserServiceHelper.getUserData and that user's
            // name is written. A blank createdBy gives an empty cell.
            if (properties.containsKey("createdBy"))
              ws.value(rowNumber, propertyNames.indexOf("createdBy"), StringUtils.isNotBlank(dto.getCreatedBy()) ? UserServiceHelper.getUserData(dto.getCreatedBy()).getName() : "");

            if (properties.containsKey("active"))
              ws.value(rowNumber, propertyNames.indexOf("active"), dto.isActive());

            if (properties.containsKey("priority"))
              ws.value(rowNumber, propertyNames.indexOf("priority"), dto.getPriority());

            // rowNumber keeps counting across pages, so each DTO gets its own row in search order.
            rowNumber++;
          }
        }

        // finish must run before the bytes are read, because it writes the remaining workbook
        // parts to the stream.
        wb.finish();

        InputStream is = new ByteArrayInputStream(os.toByteArray());

        // The bytes are copied to a temp .xlsx file because uploadAsset takes a File. The file is
        // deleted once the upload returns.
        Path path = Files.createTempFile(fileName, ".xlsx");

        FileUtils.copyInputStreamToFile(is, path.toFile());

        String uploadFileName = AssetUploadHelper.uploadAsset(path.toFile());
        Files.deleteIfExists(path);

        return ResponseHelper.result(uploadFileName);

      }
    } catch (Exception e) {
      return ResponseHelper.result(e);
    }
  }

  /**
   * Shared lookup for view, update and delete. A null id gives ID_REQUIRED and an absent row gives
   * NOT_FOUND, both thrown as LocationException.
   */
  protected Location getLocationById(Long id) throws LocationException {
    if (id == null) {
      throw new LocationException(LocationErrorType.ID_REQUIRED);
    }

    Optional<Location> optional = locationService.findLocationById(id);

    if (optional.isEmpty()) throw new LocationException(LocationErrorType.NOT_FOUND);

    return optional.get();
  }

  /**
   * Copies the entity's fields into a new DTO. Attributes come from getSimpleAttributes, and this
   * same mapping is used for both search and view.
   */
  protected LocationDTO build(Location location) {
    return new LocationDTO()
      .withId(location.getId())
      .withCoordinate(location.getCoordinate())
      .withAddress(location.getAddress())
      .withAudit(location.getAudit())
      .withActive(location.isActive())
      .withAlias(location.getAlias())
      .withTenantAlias(location.getTenantAlias())
      .withAsset(location.getAsset())
      .withName(location.getName())
      .withDescription(location.getDescription())
      .withAttributes(location.getSimpleAttributes())
      .withPriority(location.getPriority())
      .withExternalId(location.getExternalId());
  }
}
