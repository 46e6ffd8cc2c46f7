/*
 * Client-side contract for product stock records at locations. It offers paged search, single
 * view, create, update, bulk delete by an id list, an active switch, and a paged listing tied to
 * one location. Each call hands back a ResponseWrapper or ResponseListWrapper rather than a bare
 * value.
 */
package io.lanrara.endpoint.ceragem;

import io.lanrara.commerce.catalog.location.data.CeragemProductCreateForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductDTO;
import io.lanrara.commerce.catalog.location.data.CeragemProductSearchForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

/**
 * Calls on the stock of products at locations; errors come back inside the wrappers.
 */
public interface CeragemProductClientService {

    ResponseListWrapper<CeragemProductDTO, CeragemProductSearchForm> searchProducts(CeragemProductSearchForm searchForm);

    ResponseWrapper<CeragemProductDTO> viewProduct(Long id);

    /**
     * The wrapped Long is the value the create call returns for the new record.
     */
    ResponseWrapper<Long> createProduct(CeragemProductCreateForm form);

    ResponseWrapper<Boolean> updateProduct(CeragemProductUpdateForm form);

    ResponseWrapper<Boolean> deleteProducts(MultipleIdForm form);

    /**
     * Takes the wanted active state as a plain boolean next to the id, rather than inside a form.
     */
    ResponseWrapper<Boolean> changeActiveStatus(Long id, boolean active);

    /**
     * Unlike searchProducts, this takes a location id and raw page values instead of a search
     * form, yet returns the same list wrapper type.
     */
    ResponseListWrapper<CeragemProductDTO, CeragemProductSearchForm> getAvailableProducts(Long locationId, Integer page, Integer pageSize);
}
