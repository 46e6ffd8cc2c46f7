/*
 * Adds alias and tenant alias to the location form used for creating a location, and extends
 * validate so that both are settled before the form is used.
 */
package io.lanrara.commerce.catalog.location.data;

import io.lanrara.commerce.catalog.location.service.exception.LocationErrorType;
import io.lanrara.commerce.catalog.location.service.exception.LocationException;
import io.lanrara.common.jpa.domain.template.presentation.HasAlias;
import io.lanrara.common.jpa.domain.template.presentation.HasTenantAlias;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.tenant.TenantHelper;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.apache.commons.lang3.StringUtils;

@Data
@EqualsAndHashCode
@ToString
@AdminEntity(name = "LocationCreateForm")
public class LocationCreateForm extends AbstractLocationForm<LocationCreateForm>
        implements Serializable,
        HasAlias<LocationCreateForm>,
        HasTenantAlias<LocationCreateForm> {

    @Override
    public void validate() throws Exception {

        // Runs first, so a missing name fails before the alias is checked, and the default
        // priority is already set by the time the alias error can be thrown.
        super.validate();

        if (StringUtils.isEmpty(this.getAlias())) {

            throw new LocationException("alias", LocationErrorType.ALIAS_REQUIRED);
        }

        if (StringUtils.isEmpty(this.getTenantAlias())) {

            // Only an empty tenant alias is replaced; a value the caller supplied is kept.
            this.setTenantAlias(TenantHelper.getTenantAliasFromWebRequestContext());
        }
    }
}
