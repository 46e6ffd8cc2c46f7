/*
 * JPA entity for one product shown by a Featured. It is indexed on its own and also embedded as a
 * nested object in the Featured index. It adds derived productId, retailPrice and salePrice fields
 * taken from the linked Product, so featured products can be filtered and sorted by price.
 */
package io.lanrara.commerce.catalog.featured.domain;

import io.lanrara.commerce.catalog.product.domain.Product;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.Priority;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.math.BigDecimal;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.engine.backend.types.Sortable;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexingDependency;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ObjectPath;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.PropertyValue;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ScaledNumberField;

/**
 * 추천 정보에 매핑된 실제 추천 상품 정보를 관리한다.
 */
@Entity
@Table(name = "T_FEATURED_PRODUCT")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-featuredProduct")
@Indexed
@Description(name = "추천상품", comment = "추천 정보에 매핑된 실제 추천 상품 정보를 관리한다.")
public class FeaturedProduct implements EssentialEntity<FeaturedProduct>,
                                        Priority<FeaturedProduct> {
    @Id
    @IdGenerator(columnName = "FEATURED_PRODUCT_ID")
    protected Long id;

    /**
     * Owning side of Featured.featuredProducts; only REFRESH cascades to the Featured.
     */
    @ManyToOne(targetEntity = Featured.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "FEATURED_ID")
    protected Featured featured;

    /**
     * Required link; all three derived getters dereference product with no null check.
     */
    @ManyToOne(targetEntity = Product.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "PRODUCT_ID")
    protected Product product;

    /**
     * derivedFrom makes Hibernate Search reindex this field when the product association changes.
     */
    @GenericField(name = "productId")
    @IndexingDependency(
            derivedFrom = @ObjectPath(@PropertyValue(propertyName = "product"))
    )
    public Long getProductId() {
        return product.getId();
    }


    /**
     * Indexed as a scaled number with two decimal places and made sortable; the amount comes from
     * the product's retail price object.
     */
    @ScaledNumberField(name = "retailPrice", decimalScale = 2, sortable = Sortable.YES)
    @IndexingDependency(
            derivedFrom = @ObjectPath(@PropertyValue(propertyName = "product"))
    )
    public BigDecimal getRetailPriceAmount() {
        return product.getRetailPrice().getAmount();
    }

    @ScaledNumberField(name = "salePrice", decimalScale = 2, sortable = Sortable.YES)
    @IndexingDependency(
            derivedFrom = @ObjectPath(@PropertyValue(propertyName = "product"))
    )
    public BigDecimal getSalePriceAmount() {
        // Falls back to the retail amount when the product has no sale price, so every document
        // has a salePrice to sort on. Example: retail 100.00 with no sale price gives 100.00; a
        // sale price of 80.00 gives 80.00.
        return product.getSalePrice() == null
                ? getRetailPriceAmount()
                : product.getSalePrice().getAmount();
    }

    @Override
    public Long getId() {
        return id;
    }

    public Featured getFeatured() {
        return featured;
    }

    public Product getProduct() {
        return product;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFeatured(final Featured featured) {
        this.featured = featured;
    }

    /**
     * Changes which product the index fields come from; derivedFrom on product triggers reindexing
     * of those fields.
     */
    public void setProduct(final Product product) {
        this.product = product;
    }
}
