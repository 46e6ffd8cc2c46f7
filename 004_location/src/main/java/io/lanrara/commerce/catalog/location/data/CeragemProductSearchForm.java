/*
 * Holds product search criteria by count and location, on top of the shared SearchForm.
 */
package io.lanrara.commerce.catalog.location.data;

import io.lanrara.common.web.request.data.SearchForm;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class CeragemProductSearchForm extends SearchForm<CeragemProductSearchForm> {

    protected Integer count;
    /**
     * Has no with method, unlike count and locationId, so it can only be set through the Lombok
     * setter.
     */
    protected Integer countUntil;
    protected Long locationId;

    public CeragemProductSearchForm withCount(Integer count) {
        this.count = count;
        return this;
    }

    public CeragemProductSearchForm withLocationId(Long locationId) {
        this.locationId = locationId;
        return this;
    }
}
