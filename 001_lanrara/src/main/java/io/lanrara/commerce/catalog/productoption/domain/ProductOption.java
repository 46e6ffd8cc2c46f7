/*
 * Maps a product option to the T_PRODUCT_OPTION table: its ProductOptionType and the list of
 * ProductOptionValue rows that belong to it. The values hold the OPTION_ID foreign key, so this
 * entity only mirrors that side of the relation. Saving or deleting an option cascades to its
 * values, and a value dropped from the list is removed as an orphan. The entity and its value
 * collection are both held in the entity-catalog second-level cache region.
 */
package io.lanrara.commerce.catalog.productoption.domain;

import io.lanrara.commerce.catalog.productoption.type.ProductOptionType;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.Alias;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.NameDescription;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.jpa.domain.template.SoftDelete;
import io.lanrara.common.jpa.domain.template.TenantAlias;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.RestrictOnDelete;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "T_PRODUCT_OPTION")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-catalog")
@AdminEntity(name = "ProductOptions", restrictOnDelete = @RestrictOnDelete(preventDelete = true))
public class ProductOption implements EssentialEntity<ProductOption>, SoftDelete<ProductOption>, Priority<ProductOption>, Alias<ProductOption>, TenantAlias<ProductOption>, NameDescription<ProductOption> {
    @Id
    @IdGenerator
    protected Long id;

    @Column(name = "OPTION_TYPE")
    protected ProductOptionType productOptionType;

    /**
     * The list is not used to write OPTION_ID, so any value added here must also have its
     * productOption set to this option. Entries load ordered by the priority property, and up to
     * 20 such collections are fetched per batch.
     */
    @OneToMany(targetEntity = ProductOptionValue.class, mappedBy = "productOption", cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-catalog")
    @OrderBy("priority")
    @BatchSize(size = 20)
    protected List<ProductOptionValue> productOptionValues = new ArrayList<>();

    @Override
    public Long getId() {
        return id;
    }

    public ProductOptionType getProductOptionType() {
        return productOptionType;
    }

    public List<ProductOptionValue> getProductOptionValues() {
        return productOptionValues;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setProductOptionType(final ProductOptionType productOptionType) {
        this.productOptionType = productOptionType;
    }

    /**
     * With orphanRemoval, Hibernate expects a loaded entity to keep the same collection instance.
     * Changing the list returned by the getter is the way to edit values without breaking the
     * flush.
     */
    public void setProductOptionValues(final List<ProductOptionValue> productOptionValues) {
        this.productOptionValues = productOptionValues;
    }
}
