/*
 * JPA entity for the T_LOCATION table, kept in the location-entity second-level cache region and
 * indexed by Hibernate Search under the location index. The class itself declares only the id and
 * the embedded address. Setters such as setName, setAlias and setPriority reach it through the
 * template interfaces it implements. New instances are built by create from a LocationCreateForm,
 * and existing ones change through update from a LocationUpdateForm. Both methods validate the
 * form first.
 */
package io.lanrara.commerce.catalog.location.domain;

import io.lanrara.commerce.catalog.location.data.LocationCreateForm;
import io.lanrara.commerce.catalog.location.data.LocationUpdateForm;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.embedded.Address;
import io.lanrara.common.jpa.domain.template.Alias;
import io.lanrara.common.jpa.domain.template.AssetMapping;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.ExternalId;
import io.lanrara.common.jpa.domain.template.NameDescription;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.jpa.domain.template.SimpleAttributes;
import io.lanrara.common.jpa.domain.template.SoftDelete;
import io.lanrara.common.jpa.domain.template.Spatial;
import io.lanrara.common.jpa.domain.template.TenantAlias;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.RestrictOnDelete;

import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexedEmbedded;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexingDependency;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ObjectPath;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.PropertyValue;

/**
 * NONSTRICT_READ_WRITE caching takes no cache locks, so a concurrent reader may briefly get a
 * stale cached Location after an update.
 */
@Entity
@Table(name = "T_LOCATION")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "location-entity")
@Indexed(index = "location")
@Getter
@Setter
@AdminEntity(
        name = "Location",
        restrictOnDelete = @RestrictOnDelete(preventDelete = true)
)
public class Location implements
        EssentialEntity<Location>,
        SoftDelete<Location>,
        Alias<Location>,
        ExternalId<Location>,
        Spatial<Location>,
        TenantAlias<Location>,
        Priority<Location>,
        NameDescription<Location>,
        SimpleAttributes<Location>,
        AssetMapping<Location> {

    @Id
    @IdGenerator
    protected Long id;

    @Embedded
    @IndexedEmbedded
    protected Address address;

    /**
     * Protected, so code outside the class and its package builds instances through create; JPA
     * uses this no-arg constructor when loading rows.
     */
    protected Location() {
    }

    /**
     * A derived getter cannot be change-tracked by Hibernate Search on its own. The
     * IndexingDependency ties fullAddress to address, so changing the address reindexes it. It
     * returns null when there is no address.
     */
    @GenericField(name = "fullAddress")
    @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "address")))
    public String getFullAddress() {
        return address == null ? null : address.getFullAddress();
    }

    /**
     * An invalid form throws before any entity is built. Only create sets alias and tenantAlias.
     * It leaves active unset, and the available-locations query in LocationRepository counts a
     * null active as available.
     */
    public static Location create(LocationCreateForm form) throws Exception {
        form.validate();
        Location location = new Location();
        location.setAddress(form.getAddress());
        location.setCoordinate(form.getCoordinate());
        location.setName(form.getName());
        location.setDescription(form.getDescription());
        location.setAlias(form.getAlias());
        location.setTenantAlias(form.getTenantAlias());
        location.setAsset(form.getAsset());
        location.setPriority(form.getPriority());
        location.setExternalId(form.getExternalId());
        location.setSimpleAttributes(form.getAttributes());
        return location;
    }

    /**
     * Validation runs before any setter, so a failing form leaves the entity unchanged. Each field
     * is copied from the form with no null check here, so this is a full replacement, not a
     * partial patch. Alias and tenantAlias are not touched and keep their values from create.
     */
    public void update(LocationUpdateForm form) throws Exception {
        form.validate();
        setAddress(form.getAddress());
        setCoordinate(form.getCoordinate());
        setName(form.getName());
        setDescription(form.getDescription());
        setAsset(form.getAsset());
        setPriority(form.getPriority());
        setExternalId(form.getExternalId());
        setSimpleAttributes(form.getAttributes());
        setActive(form.isActive());
    }


}
