/*
 * Entity for one product offered by an add-on, stored in T_ADDON_ITEM with an optional maximum
 * quantity. Both the add-on and the product are required, and only REFRESH cascades to them. Each
 * row is indexed with the ids of both sides, so items can be searched by add-on or by product
 * without loading either.
 */
package io.lanrara.commerce.catalog.addon.domain;

import io.lanrara.commerce.catalog.product.domain.Product;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexingDependency;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ObjectPath;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.PropertyValue;

@Getter
@Setter
@Entity
@Table(name = "T_ADDON_ITEM")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-product")
@Indexed
public class AddonItem implements EssentialEntity<AddonItem> {

    @Id
    @IdGenerator
    protected Long id;
    /**
     * Owning side of Addon.addonXrefs, so this field decides which add-on the row belongs to.
     */
    @ManyToOne(targetEntity = Addon.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ADDON_ID")
    protected Addon addon;
    @ManyToOne(targetEntity = Product.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "PRODUCT_ID")
    protected Product product;
    /**
     * Nullable column, so callers must handle null. It is indexed as a plain field.
     */
    @Column(name = "MAX_QUANTITY")
    @GenericField
    protected Integer maxQuantity;

    /**
     * Flattens the add-on reference to its id for the index, and reindexing follows changes to the
     * addon reference. A null addon throws NullPointerException.
     */
    @GenericField(name = "addonId")
    @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "addon")))
    public Long getAddonId() {
        return addon.getId();
    }

    /**
     * Same pattern as getAddonId, applied to the product reference.
     */
    @GenericField(name = "productId")
    @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "product")))
    public Long getProductId() {
        return product.getId();
    }

}
