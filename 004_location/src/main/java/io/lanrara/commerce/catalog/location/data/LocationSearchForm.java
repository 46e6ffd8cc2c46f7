package io.lanrara.commerce.catalog.location.data;

import io.lanrara.common.web.request.data.SearchForm;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Search criteria for locations; each non-null address field filters on the matching part of the
 * address, and the search term matches state, city or the first address line.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class LocationSearchForm extends SearchForm<LocationSearchForm> {

    protected String state;
    protected String city;
    protected String address1;
    /**
     * A null field adds no filter; postal code filters only on its own.
     */
    protected String postalCode;
}
