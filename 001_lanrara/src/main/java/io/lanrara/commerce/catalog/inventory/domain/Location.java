/*
 * Maps the T_LOCATION table as a JPA entity holding a Long id and an embedded address, with
 * further capabilities declared through the implemented template interfaces. Rows are kept in a
 * second-level cache region, indexed for full-text search, and marked as an admin entity whose
 * deletion is prevented.
 */
package io.lanrara.commerce.catalog.inventory.domain;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.embedded.Address;
import io.lanrara.common.jpa.domain.template.Alias;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.ExternalId;
import io.lanrara.common.jpa.domain.template.NameDescription;
import io.lanrara.common.jpa.domain.template.SimpleAttributes;
import io.lanrara.common.jpa.domain.template.Spatial;
import io.lanrara.common.jpa.domain.template.TenantAware;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.RestrictOnDelete;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;

/**
 * Nonstrict read-write caching takes no locks, so a cached copy may briefly be stale after an
 * update.
 */
@Entity
@Table(name = "T_LOCATION")
@org.hibernate.annotations.Cache(
        usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE,
        region = "entity-location"
)
@Indexed(index = "location")
@AdminEntity(name = "Location", restrictOnDelete = @RestrictOnDelete(preventDelete = true))
@Getter
@Setter
public class Location
        implements EssentialEntity, Alias, ExternalId, Spatial, TenantAware, NameDescription, SimpleAttributes {
    @Id
    @IdGenerator
    protected Long id;

    /**
     * Address columns are stored inline in T_LOCATION rather than in a separate table.
     */
    @Embedded
    protected Address address;
}
