/*
 * Adapts the manage service to the client service interface: each method forwards its arguments
 * unchanged and returns only the body of the manage service's response. The manage service catches
 * exceptions and turns them into responses through ResponseHelper, so failures reach callers
 * inside the returned wrapper rather than as a throw, and callers must inspect it.
 */
package io.lanrara.commerce.catalog.location.service;

import io.lanrara.commerce.catalog.location.data.CeragemProductCreateForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductDTO;
import io.lanrara.commerce.catalog.location.data.CeragemProductSearchForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.ceragem.CeragemProductClientService;

import org.springframework.stereotype.Service;

@Service("rcmCeragemProductClientService")
public class CeragemProductClientServiceImpl implements CeragemProductClientService {
    /**
     * Manage service that every call delegates to; set once by the constructor.
     */
    protected final CeragemProductManageService service;

    @Override
    public ResponseListWrapper<CeragemProductDTO, CeragemProductSearchForm> searchProducts(CeragemProductSearchForm searchForm) {
        return service.searchProducts(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<CeragemProductDTO> viewProduct(Long id) {
        return service.viewProduct(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createProduct(CeragemProductCreateForm form) {
        return service.createProduct(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateProduct(CeragemProductUpdateForm form) {
        return service.updateProduct(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteProducts(MultipleIdForm form) {
        return service.deleteProducts(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> changeActiveStatus(Long id, boolean active) {
        return service.changeActiveStatus(id, active).getBody();
    }

    /**
     * Null or negative page and size values are replaced with defaults by the manage service, not
     * here.
     */
    @Override
    public ResponseListWrapper<CeragemProductDTO, CeragemProductSearchForm> getAvailableProducts(Long locationId, Integer page, Integer pageSize) {
        return service.getAvailableProducts(locationId, page, pageSize).getBody();
    }

    public CeragemProductClientServiceImpl(final CeragemProductManageService service) {
        this.service = service;
    }
}
