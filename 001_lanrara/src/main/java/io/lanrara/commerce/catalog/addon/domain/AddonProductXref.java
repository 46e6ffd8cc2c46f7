/*
 * Join entity that ties an Addon to a product whose page should show it, one row per pair in
 * T_ADDON_PRODUCT_XREF. Both sides are required, and only REFRESH cascades. The row is indexed
 * with the product id, so add-ons can be found for a given product.
 */
package io.lanrara.commerce.catalog.addon.domain;

import io.lanrara.commerce.catalog.product.domain.Product;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;

import jakarta.persistence.CascadeType;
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
@Table(name = "T_ADDON_PRODUCT_XREF")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-product")
@Indexed
public class AddonProductXref implements EssentialEntity<AddonProductXref> {

    @Id
    @IdGenerator
    protected Long id;
    /**
     * Owning side of Addon.addonProductXrefs; ADDON_ID is written from this field.
     */
    @ManyToOne(targetEntity = Addon.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ADDON_ID")
    protected Addon addon;
    @ManyToOne(targetEntity = Product.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "PRODUCT_ID")
    protected Product product;

    /**
     * Writes the product's id as the index field productId and reindexes when the product
     * reference changes. The product must be set, or this throws NullPointerException.
     */
    @GenericField(name = "productId")
    @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "product")))
    public Long getProductId() {
        return product.getId();
    }
}
