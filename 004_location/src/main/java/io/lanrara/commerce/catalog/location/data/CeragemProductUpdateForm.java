/*
 * Holds input for editing an existing product. validate requires an id before running the parent
 * form's checks. Unlike the create form, it does not demand a location or an alias.
 */
package io.lanrara.commerce.catalog.location.data;

import io.lanrara.commerce.catalog.location.service.exception.LocationErrorType;
import io.lanrara.commerce.catalog.location.service.exception.LocationException;
import io.lanrara.common.jpa.domain.template.presentation.HasActive;
import io.lanrara.common.jpa.domain.template.presentation.HasId;
import io.lanrara.common.presentation.annotation.AdminEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@AdminEntity(name = "CeragemProductUpdateForm")
public class CeragemProductUpdateForm extends AbstractCeragemProductForm<CeragemProductUpdateForm> implements HasId<CeragemProductUpdateForm>, HasActive<CeragemProductUpdateForm> {

    @Override
    public void validate() throws Exception {
        // The id check runs before the parent checks, so an update with no id fails with
        // ID_REQUIRED even if other fields are also invalid.
        if (getId() == null) {
            throw new LocationException(LocationErrorType.ID_REQUIRED);
        }

        super.validate();
    }
}
