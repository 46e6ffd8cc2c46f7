/*
 * Implements LocationService on the repository obtained from LocationDao. Searches build a
 * SimpleSearchContext that the repository runs as a paged query. Save and the deletes run in
 * transactions, and the deletes report failure as false after marking the transaction for
 * rollback.
 */
package io.lanrara.commerce.catalog.location.service;

import io.lanrara.commerce.catalog.location.dao.LocationDao;
import io.lanrara.commerce.catalog.location.data.LocationSearchForm;
import io.lanrara.commerce.catalog.location.data.SimpleLocationDTO;
import io.lanrara.commerce.catalog.location.domain.Location;
import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.search.data.SimpleSearchContext;
import io.lanrara.common.search.data.query.CombinedConditionItem;
import io.lanrara.common.search.data.query.QueryConditionItem;
import io.lanrara.common.search.data.query.SingleConditionItem;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("rcmLocationService")
public class LocationServiceImpl implements LocationService {

  protected final LocationDao dao;

  public LocationServiceImpl(LocationDao dao) {
    this.dao = dao;
  }

  @Override
  public Page<Location> getLocations(LocationSearchForm searchForm) {
    // These name:path pairs match the ones in the Hibernate Search branch of
    // LocationManageServiceImpl.searchLocations.
    SimpleSearchContext simpleSearchContext = new SimpleSearchContext(Location.class, searchForm,
      "state:address.state", "city:address.city", "address1:address.address1", "postalCode:address.postalCode");


    if (searchForm.getSearchTerm() != null) {
      String searchTerm = searchForm.getSearchTerm();

      // The term is matched with LIKE against state, city or address1, and a match on any one is
      // enough. That group is then ANDed with the form's other conditions.
      simpleSearchContext.addSearchConditions(ConditionOperatorType.AND, new QueryConditionItem[]{CombinedConditionItem.or(
        SingleConditionItem.like("address.state", searchTerm),
        SingleConditionItem.like("address.city", searchTerm),
        SingleConditionItem.like("address.address1", searchTerm))}
      );

    }

    // The context goes straight to findAll, which returns the single page the form asks for.
    return this.dao.getRepository().findAll(simpleSearchContext);
  }

  @Override
  public Optional<Location> findLocationById(Long id) {
    // An unknown id gives an empty Optional, and LocationManageServiceImpl.getLocationById turns
    // that into NOT_FOUND.
    return this.dao.getRepository().findById(id);
  }

  @Override
  public Location findLocationByName(String name) {
    return this.dao.getRepository().findLocationByName(name);
  }

  @Override
  public Location findLocationByAlias(String alias) {
    return this.dao.getRepository().findLocationByAlias(alias);
  }

  @Override
  @Transactional
  public Location save(Location location) {
    // Use the returned entity afterwards rather than the argument. Callers read the generated id
    // from it.
    return this.dao.getRepository().save(location);
  }

  @Override
  @Transactional
  public boolean delete(Location location) {
    // Repository exceptions, flush included, are caught, printed and turned into false, and the
    // transaction is rolled back. Callers get a boolean and never see the exception.
    try {
      this.dao.getRepository().delete(location);
      this.dao.getRepository().flush();

      return true;
    } catch (Exception e) {
      e.printStackTrace();
      TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
      return false;
    }

  }

  @Override
  @Transactional
  public boolean deleteAll(List<Location> locations) {
    try {
      this.dao.getRepository().deleteAll(locations);
      // flush makes the deletes run now, so constraint errors surface inside this try rather than
      // at commit, after the method has already returned true.
      this.dao.getRepository().flush();

      return true;
    } catch (Exception e) {
      e.printStackTrace();
      // The exception is swallowed, so without rollback-only the transaction would commit whatever
      // was flushed before the failure.
      TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
      return false;
    }
  }

  @Override
  public List<SimpleLocationDTO> getAllAvailableSimpleLocations(String tenantAlias) {
    // The tenant alias comes from the caller. LocationManageServiceImpl takes it from the current
    // web request.
    return this.dao.getRepository().getAllAvailableSimpleLocations(tenantAlias);
  }
}
