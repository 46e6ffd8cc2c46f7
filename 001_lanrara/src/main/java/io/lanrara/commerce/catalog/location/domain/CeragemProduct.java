/*
 * Persisted product record tied to a location by its numeric id and carrying a count. The entity
 * sits in the second-level cache and the search index. Title, content, alias, priority, asset,
 * active flag and audit come from the mixed-in template interfaces. New records come from create
 * and existing ones change through update. Each validates its form first, so a form that fails
 * validation leaves nothing built or changed, while the plain setters write fields with no checks.
 */
package io.lanrara.commerce.catalog.location.domain;

import io.lanrara.commerce.catalog.location.data.CeragemProductCreateForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductUpdateForm;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.Alias;
import io.lanrara.common.jpa.domain.template.AssetMapping;
import io.lanrara.common.jpa.domain.template.Contents;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.jpa.domain.template.SoftDelete;

import java.util.Objects;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;

@Entity
@Table(name = "T_CERAGEM_PRODUCT")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "location-entity")
@Indexed(index = "ceragemProduct")
public class CeragemProduct implements EssentialEntity<CeragemProduct>,
        Alias<CeragemProduct>, Priority<CeragemProduct>,
        SoftDelete<CeragemProduct>, AssetMapping<CeragemProduct>,
        Contents<CeragemProduct> {
    /**
     * Assigned through the IdGenerator annotation; create never sets it, so a new product has a
     * null id until it is persisted.
     */
    @Id
    @IdGenerator
    protected Long id;
    /**
     * Quantity at the location; indexed so searches can filter on it, as the count greater than 0
     * condition for available products does.
     */
    @Column(name = "COUNT")
    @GenericField
    protected Integer count;

    /**
     * Location kept as a plain id rather than an association; indexed so searches can match
     * products by location.
     */
    @GenericField
    @Column(name = "LOCATION_ID")
    @IndexField
    protected Long locationId;

    /**
     * No-argument constructor for JPA; new instances are built with create.
     */
    protected CeragemProduct() {

    }

    /**
     * Throws before any entity exists if the form is invalid; the result is unsaved, has no id,
     * and must be persisted by the caller.
     */
    public static CeragemProduct create(CeragemProductCreateForm form) throws Exception {
        form.validate();
        CeragemProduct product = new CeragemProduct();
        product.setCount(form.getCount());
        product.setLocationId(form.getLocationId());
        product.setPriority(form.getPriority());
        product.setAsset(form.getAsset());
        product.setAlias(form.getAlias());
        product.setTitle(form.getTitle());
        product.setContent(form.getContent());
        return product;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares id, location, alias, priority, title, active flag and count, ignoring content,
        // asset and audit.
        if (!(o instanceof CeragemProduct)) return false;
        CeragemProduct that = (CeragemProduct) o;
        return Objects.equals(this.getId(), that.getId())
                && Objects.equals(this.getLocationId(), that.getLocationId())
                && Objects.equals(this.getAlias(), that.getAlias())
                && Objects.equals(this.getPriority(), that.getPriority())
                && Objects.equals(this.getTitle(), that.getTitle())
                && Objects.equals(this.isActive(), that.isActive())
                && Objects.equals(this.getCount(), that.getCount());
    }

    /**
     * Hashes a subset of what equals compares (location is left out), so equal objects always hash
     * alike; every hashed field is mutable, so changing one while the entity is inside a
     * hash-based collection makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.getId(), this.getCount(),
                this.getPriority(), this.getAlias(),
                this.isActive(), this.getTitle());
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("count", count)
                .append("locationId", this.getLocationId())
                .append("alias", this.getAlias())
                .append("audit", this.getAudit())
                .append("priority", this.getPriorityNumber())
                .append("active", this.isActive())
                .append("title", this.getTitle())
                .append("content", this.getContent())
                .append("asset", this.getAsset())
                .toString();
    }

    /**
     * Validates before touching any field, then copies count, title, asset, content, priority and
     * active flag; id, location and alias keep their values, so a product cannot be moved to
     * another location this way.
     */
    public void update(CeragemProductUpdateForm form) throws Exception {
        form.validate();
        this.setCount(form.getCount());
        this.setTitle(form.getTitle());
        this.setAsset(form.getAsset());
        this.setTitle(form.getTitle());
        this.setContent(form.getContent());
        this.setPriority(form.getPriority());
        this.setActive(form.isActive());
    }

    public Long getId() {
        return id;
    }

    public Integer getCount() {
        return count;
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setCount(final Integer count) {
        this.count = count;
    }

    public void setLocationId(final Long locationId) {
        this.locationId = locationId;
    }
}
