/*
 * Maps one row of T_LOCATION_ATTRIBUTE as a JPA entity tied to exactly one owning Location through
 * the LOCATION_ID column. Instances sit in the Hibernate second-level cache region
 * "entity-location" with non-strict read-write concurrency and are indexed by Hibernate Search.
 */
package io.lanrara.commerce.catalog.inventory.domain;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.Attribute;
import io.lanrara.common.jpa.domain.template.EssentialEntity;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;

/**
 * <p>
 * 물류시설의 확장 속성을 정의합니다.
 * </p>
 */
@Entity
@Table(name = "T_LOCATION_ATTRIBUTE")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-location")
@Indexed
public class LocationAttribute implements EssentialEntity, Attribute {


    protected @Id
    @IdGenerator
    Long id;

    /**
     * optional = false requires a Location on save; only REFRESH cascades, so the Location must
     * already be persisted and is never saved or removed through this entity.
     */
    protected @ManyToOne(targetEntity = Location.class, optional = false, cascade = CascadeType.REFRESH) @JoinColumn(name = "LOCATION_ID")
    @IndexField
    Location location;

    public Long getId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Passing null here makes the next flush fail, because the association is not optional.
     */
    public void setLocation(final Location location) {
        this.location = location;
    }
}
