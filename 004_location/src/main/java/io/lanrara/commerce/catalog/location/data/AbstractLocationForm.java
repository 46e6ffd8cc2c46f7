/*
 * Holds the shared fields of a location form through the Has* interfaces it implements, and
 * validates them before use. The type parameter is passed to each interface, and subclasses supply
 * themselves, as LocationCreateForm does. validate both checks and changes the form: it rejects a
 * missing name and fills in a missing priority.
 */
package io.lanrara.commerce.catalog.location.data;

import io.lanrara.commerce.catalog.location.service.exception.LocationErrorType;
import io.lanrara.commerce.catalog.location.service.exception.LocationException;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.jpa.domain.template.presentation.HasAddress;
import io.lanrara.common.jpa.domain.template.presentation.HasAttributes;
import io.lanrara.common.jpa.domain.template.presentation.HasAvailableDateTime;
import io.lanrara.common.jpa.domain.template.presentation.HasExternalId;
import io.lanrara.common.jpa.domain.template.presentation.HasImageAsset;
import io.lanrara.common.jpa.domain.template.presentation.HasNameDescription;
import io.lanrara.common.jpa.domain.template.presentation.HasPriority;
import io.lanrara.common.jpa.domain.template.presentation.HasSpatial;
import io.lanrara.common.jpa.domain.template.presentation.HasUrl;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class AbstractLocationForm<T> implements Serializable
        , HasAddress<T>
        , HasSpatial<T>
        , HasNameDescription<T>
        , HasImageAsset<T>
        , HasExternalId<T>
        , HasPriority<T>
        , HasUrl<T>
        , HasAttributes<T>
        , HasAvailableDateTime<T> {

    public void validate() throws Exception {

        // StringUtils.isEmpty is true for null and for "", so a name made only of spaces, such as
        // "  ", still passes this check.
        if (StringUtils.isEmpty(this.getName())) {

            throw new LocationException(LocationErrorType.NAME_REQUIRED);
        }

        if (this.getPriority() == null) {

            this.setPriority(Priority.DEFAULT_PRIORITY);
        }
    }
}
