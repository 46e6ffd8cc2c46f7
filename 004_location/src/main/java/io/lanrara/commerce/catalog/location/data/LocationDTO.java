/*
 * Carries a location with its id, alias, audit data, active flag and tenant alias, besides the
 * address, spatial, naming, image, external id, priority and attribute properties it shares with
 * the forms. Unlike AbstractLocationForm it does not implement HasUrl or HasAvailableDateTime. The
 * class declares no members, so its accessors come from the implemented interfaces.
 */
package io.lanrara.commerce.catalog.location.data;

import io.lanrara.common.jpa.domain.template.presentation.HasActive;
import io.lanrara.common.jpa.domain.template.presentation.HasAddress;
import io.lanrara.common.jpa.domain.template.presentation.HasAlias;
import io.lanrara.common.jpa.domain.template.presentation.HasAttributes;
import io.lanrara.common.jpa.domain.template.presentation.HasAudit;
import io.lanrara.common.jpa.domain.template.presentation.HasExternalId;
import io.lanrara.common.jpa.domain.template.presentation.HasId;
import io.lanrara.common.jpa.domain.template.presentation.HasImageAsset;
import io.lanrara.common.jpa.domain.template.presentation.HasNameDescription;
import io.lanrara.common.jpa.domain.template.presentation.HasPriority;
import io.lanrara.common.jpa.domain.template.presentation.HasSpatial;
import io.lanrara.common.jpa.domain.template.presentation.HasTenantAlias;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.MassIndexer;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
@AdminEntity(name = "Location"
        , massIndexer = @MassIndexer(indexer = "rcmCmsSearchIndexer", entityClassName = "io.lanrara.commerce.catalog.location.domain.Location"))
public class LocationDTO implements Serializable
        , HasId<LocationDTO>
        , HasAlias<LocationDTO>
        , HasAddress<LocationDTO>
        , HasSpatial<LocationDTO>
        , HasNameDescription<LocationDTO>
        , HasImageAsset<LocationDTO>
        , HasExternalId<LocationDTO>
        , HasAudit<LocationDTO>
        , HasActive<LocationDTO>
        , HasPriority<LocationDTO>
        , HasTenantAlias<LocationDTO>
        , HasAttributes<LocationDTO> {
}
