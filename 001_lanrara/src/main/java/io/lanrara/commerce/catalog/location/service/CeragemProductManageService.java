/*
 * Contract for administering location products: search, view, create, update, bulk delete, active
 * toggle and listing of products in stock at a location. Each method reports its outcome through a
 * response object instead of throwing. Create answers with the new id, while update, delete and
 * the active toggle answer with a success flag.
 */
package io.lanrara.commerce.catalog.location.service;

import io.lanrara.commerce.catalog.location.data.CeragemProductCreateForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductDTO;
import io.lanrara.commerce.catalog.location.data.CeragemProductSearchForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseListData;

public interface CeragemProductManageService {
    ResponseListData<CeragemProductDTO, CeragemProductSearchForm> searchProducts(CeragemProductSearchForm searchForm);
    ResponseData<CeragemProductDTO> viewProduct(Long id);
    ResponseData<Long> createProduct(CeragemProductCreateForm form);
    ResponseData<Boolean> updateProduct(CeragemProductUpdateForm form);
    ResponseData<Boolean> deleteProducts(MultipleIdForm form);
    ResponseData<Boolean> changeActiveStatus(Long id, boolean active);
    ResponseListData<CeragemProductDTO, CeragemProductSearchForm> getAvailableProducts(Long locationId, Integer page, Integer pageSize);
}
