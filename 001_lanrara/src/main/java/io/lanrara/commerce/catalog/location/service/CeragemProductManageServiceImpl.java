/*
 * Implements product administration on top of the persistence service, turning failures into error
 * responses instead of thrown exceptions. The two list methods pick a query backend at call time,
 * either Hibernate Search or Querydsl against the database. Both backends get the same location
 * filter, and each hit becomes a DTO through build, which also looks up the location name. View,
 * update and active toggle resolve their id through getCeragemProductById, which throws a location
 * error for a null or unknown id. The catch blocks then turn that error into the response.
 */
package io.lanrara.commerce.catalog.location.service;

import com.querydsl.core.types.Predicate;

import io.lanrara.commerce.catalog.location.data.CeragemProductCreateForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductDTO;
import io.lanrara.commerce.catalog.location.data.CeragemProductSearchForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductUpdateForm;
import io.lanrara.commerce.catalog.location.data.LocationDTO;
import io.lanrara.commerce.catalog.location.domain.CeragemProduct;
import io.lanrara.commerce.catalog.location.domain.QCeragemProduct;
import io.lanrara.commerce.catalog.location.service.exception.LocationErrorType;
import io.lanrara.commerce.catalog.location.service.exception.LocationException;
import io.lanrara.common.configuration.platform.DataProviderConfig;
import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.jpa.query.type.QueryConditionType;
import io.lanrara.common.search.data.HibernateSearchContext;
import io.lanrara.common.search.data.HibernateSearchResult;
import io.lanrara.common.search.data.QueryDslSearchContext;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseHelper;
import io.lanrara.common.web.response.ResponseListData;
import io.lanrara.common.web.response.ResponseListWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service("rcmCeragemProductManageService")
public class CeragemProductManageServiceImpl implements CeragemProductManageService {
    /**
     * Persistence service used for queries, saves and deletes.
     */
    private final CeragemProductService service;

    @Override
    public ResponseListData<CeragemProductDTO, CeragemProductSearchForm> searchProducts(CeragemProductSearchForm searchForm) {
        // The wrapper carries the search form back with the results, so the caller sees the paging
        // it asked for; errors are set on it rather than thrown.
        ResponseListWrapper<CeragemProductDTO, CeragemProductSearchForm> listWrapper = new ResponseListWrapper<>(searchForm);
        try {
            List<CeragemProduct> list;
            // Backend chosen per call from platform config; both branches filter on locationId
            // equal to the form's value and fill total pages, total count and the hit list.
            if (DataProviderConfig.useHibernateSearch()) {
                HibernateSearchContext<CeragemProduct> context = new HibernateSearchContext<>(CeragemProduct.class, searchForm, "count");
                context.addSearchPredicate(ConditionOperatorType.AND, "locationId", QueryConditionType.EQUAL, searchForm.getLocationId());
                HibernateSearchResult<CeragemProduct> result = context.getResult();
                listWrapper.setTotalPage(result.getTotalPage());
                listWrapper.setTotalCount(result.getTotalCount());
                list = result.getResult().hits();
            } else {
                QueryDslSearchContext context = new QueryDslSearchContext(QCeragemProduct.ceragemProduct, CeragemProduct.class, searchForm, "count");
                context.addSearchPredicate(ConditionOperatorType.AND, "locationId", QueryConditionType.EQUAL, searchForm.getLocationId());
                Predicate predicate = context.getSearchPredicate();
                Pageable pageable = context.getPageable();
                Page<CeragemProduct> page = service.getProducts(predicate, pageable);
                listWrapper.setTotalCount(page.getTotalElements());
                listWrapper.setTotalPage(page.getTotalPages());
                list = page.getContent();
            }
            // A null result list counts as empty; if build throws midway, items already added stay
            // in the wrapper next to the error.
            for (CeragemProduct product : CollectionUtils.emptyIfNull(list)) {
                listWrapper.addListItem(build(product));
            }
        } catch (Exception e) {
            listWrapper.setError(new ErrorDTO(e));
        }
        return ResponseHelper.resultList(listWrapper);
    }

    @Override
    public ResponseData<CeragemProductDTO> viewProduct(Long id) {
        try {
            CeragemProduct product = getCeragemProductById(id);
            return ResponseHelper.result(build(product));
        } catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    @Override
    public ResponseData<Long> createProduct(CeragemProductCreateForm form) {
        try {
            // create validates the form; the id is read from the instance save returns, because
            // that is where the generated id appears.
            CeragemProduct product = CeragemProduct.create(form);
            product = service.save(product);
            return ResponseHelper.result(product.getId());
        } catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    @Override
    public ResponseData<Boolean> updateProduct(CeragemProductUpdateForm form) {
        try {
            // Validating before the lookup lets an invalid form fail without a database read;
            // update validates it again.
            form.validate();
            CeragemProduct product = getCeragemProductById(form.getId());
            product.update(form);
            product = service.save(product);
            // True whenever save returned an entity; a failing save throws and becomes an error
            // response rather than false.
            return ResponseHelper.result(product != null);
        } catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    @Override
    public ResponseData<Boolean> deleteProducts(MultipleIdForm form) {
        try {
            // An absent or empty id array is rejected before any lookup.
            if (ArrayUtils.isEmpty(form.getIds())) {
                throw new LocationException(LocationErrorType.ID_REQUIRED);
            }
            List<CeragemProduct> products = new ArrayList<>();
            for (Long id : form.getIds()) {
                try {
                    CeragemProduct product = getCeragemProductById(id);
                    if (product != null) {
                        products.add(product);
                    }
                } catch (Exception ignored) {
                    // ids that cannot be resolved are skipped
                }
            }
            // Fails only when no id resolved; otherwise it deletes what was found, e.g. ids 1, 2
            // and 99 with 99 unknown deletes 1 and 2, and the result is deleteAll's flag, false
            // when that delete was rolled back.
            if (CollectionUtils.isEmpty(products)) {
                throw new LocationException(LocationErrorType.NOT_FOUND);
            }
            return ResponseHelper.result(service.deleteAll(products));
        } catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    @Override
    public ResponseData<Boolean> changeActiveStatus(Long id, boolean active) {
        try {
            // Throws for a null or unknown id before changing anything; only the active flag is
            // modified before saving.
            CeragemProduct product = getCeragemProductById(id);
            product.setActive(active);
            product = service.save(product);
            return ResponseHelper.result(product != null);
        } catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    @Override
    public ResponseListData<CeragemProductDTO, CeragemProductSearchForm> getAvailableProducts(Long locationId, Integer page, Integer pageSize) {
        // A null or negative page becomes 0 and a null or negative size becomes 10, while a size
        // of 0 is kept; e.g. page -1 with size null searches page 0 with 10 per page.
        if (page == null || page < 0) {
            page = 0;
        }
        if (pageSize == null || pageSize < 0) {
            pageSize = 10;
        }
        // A fresh form is built so only the location and paging drive the query.
        CeragemProductSearchForm searchForm = new CeragemProductSearchForm().withLocationId(locationId)
                .withPage(page).withPageSize(pageSize);
        ResponseListWrapper<CeragemProductDTO, CeragemProductSearchForm> listWrapper = new ResponseListWrapper<>(searchForm);
        try {
            List<CeragemProduct> list;
            // Same backend choice as searchProducts, plus a count greater than 0 condition so only
            // products in stock at the location are listed, and without the extra "count" argument
            // passed to the contexts there.
            if (DataProviderConfig.useHibernateSearch()) {
                HibernateSearchContext<CeragemProduct> context = new HibernateSearchContext<>(CeragemProduct.class, searchForm);
                context.addSearchPredicate(ConditionOperatorType.AND, "locationId", QueryConditionType.EQUAL, searchForm.getLocationId());
                context.addSearchPredicate(ConditionOperatorType.AND, "count", QueryConditionType.GREATER, 0);
                HibernateSearchResult<CeragemProduct> result = context.getResult();
                listWrapper.setTotalPage(result.getTotalPage());
                listWrapper.setTotalCount(result.getTotalCount());
                list = result.getResult().hits();
            } else {
                QueryDslSearchContext context = new QueryDslSearchContext(QCeragemProduct.ceragemProduct, CeragemProduct.class, searchForm);
                context.addSearchPredicate(ConditionOperatorType.AND, "locationId", QueryConditionType.EQUAL, searchForm.getLocationId());
                context.addSearchPredicate(ConditionOperatorType.AND, "count", QueryConditionType.GREATER, 0);
                Predicate predicate = context.getSearchPredicate();
                Pageable pageable = context.getPageable();
                Page<CeragemProduct> pages = service.getProducts(predicate, pageable);
                listWrapper.setTotalCount(pages.getTotalElements());
                listWrapper.setTotalPage(pages.getTotalPages());
                list = pages.getContent();
            }
            for (CeragemProduct product : CollectionUtils.emptyIfNull(list)) {
                listWrapper.addListItem(build(product));
            }
        } catch (Exception e) {
            listWrapper.setError(new ErrorDTO(e));
        }
        return ResponseHelper.resultList(listWrapper);
    }

    /**
     * The location name comes from a lookup by locationId; any exception here propagates to the
     * calling method's catch.
     */
    protected CeragemProductDTO build(CeragemProduct product) {
        LocationDTO location = LocationServiceHelper.findLocationById(product.getLocationId());
        return new CeragemProductDTO().withCount(product.getCount())
                .withLocationId(product.getLocationId())
                .withLocationName(location.getName())
                .withActive(product.isActive())
                .withAlias(product.getAlias())
                .withAsset(product.getAsset())
                .withAudit(product.getAudit())
                .withContent(product.getContent())
                .withId(product.getId())
                .withPriority(product.getPriority())
                .withTitle(product.getTitle());
    }

    /**
     * Never returns null: a null id throws ID_REQUIRED and an id with no row throws NOT_FOUND, so
     * callers can use the result directly.
     */
    protected CeragemProduct getCeragemProductById(Long id) throws LocationException {
        if (id == null) {
            throw new LocationException(LocationErrorType.ID_REQUIRED);
        }
        Optional<CeragemProduct> optional = service.findProductById(id);
        if (optional.isEmpty()) {
            throw new LocationException(LocationErrorType.NOT_FOUND);
        }
        return optional.get();
    }

    public CeragemProductManageServiceImpl(final CeragemProductService service) {
        this.service = service;
    }
}
