/*
 * Holds the input for creating a location-bound product and checks it before use. validate first
 * rejects a missing location, then runs the parent form's checks, and only then requires an alias.
 * When several rules fail, the location error is the one reported.
 */
package io.lanrara.commerce.catalog.location.data;

import io.lanrara.commerce.catalog.location.service.exception.LocationErrorType;
import io.lanrara.commerce.catalog.location.service.exception.LocationException;
import io.lanrara.common.jpa.domain.template.presentation.HasAlias;
import io.lanrara.common.presentation.annotation.AdminEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.apache.commons.lang3.StringUtils;

@Data
@EqualsAndHashCode(callSuper = false)
@AdminEntity(name = "CeragemProductCreateForm")
public class CeragemProductCreateForm extends AbstractCeragemProductForm<CeragemProductCreateForm> implements HasAlias<CeragemProductCreateForm> {

    protected Long locationId;

    public CeragemProductCreateForm withLocationId(Long locationId) {
        this.locationId = locationId;
        return this;
    }

    @Override
    public void validate() throws Exception {
        if (locationId == null) {
            throw new LocationException(LocationErrorType.LOCATION_REQUIRED);
        }

        super.validate();

        // StringUtils.isEmpty counts null and "" as missing, but a string of spaces passes. The
        // error names the "alias" field.
        if (StringUtils.isEmpty(getAlias())) {
            throw new LocationException("alias", LocationErrorType.ALIAS_REQUIRED);
        }
    }
}
