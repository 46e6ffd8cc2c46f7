/*
 * JPA join entity that links one Featured to one Product and owns Featured.featuredProductXrefs
 * through its FEATURED_ID column. Unlike FeaturedProduct, it is not indexed itself. Featured
 * collects the product IDs from these rows into its relatedProduct index field.
 */
package io.lanrara.commerce.catalog.featured.domain;

import io.lanrara.commerce.catalog.product.domain.Product;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 추천 상품 Featured 와 Product 매핑 정보를 관리한다.
 */
@Entity
@Table(name = "T_FEATURED_XREF_PRODUCT")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-featuredProduct")
@Description(name = "추천 정보와 상품 매핑", comment = "추천 정보가 표시될 상품을 지정한다.")
public class FeaturedProductXref implements EssentialEntity<FeaturedProductXref> {
    @Id
    @IdGenerator
    protected Long id;

    /**
     * Required relation; REFRESH is the only cascade, so saving or deleting the link leaves the
     * Featured untouched.
     */
    @ManyToOne(targetEntity = Featured.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "FEATURED_ID")
    protected Featured featured;

    /**
     * Must be set, because Featured.getRelatedProductIds calls getProduct().getId() on every link.
     */
    @ManyToOne(targetEntity = Product.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "PRODUCT_ID")
    protected Product product;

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

    /**
     * Sets the owning foreign key; the Featured's featuredProductXrefs set is not updated by this
     * call.
     */
    public void setFeatured(final Featured featured) {
        this.featured = featured;
    }

    public void setProduct(final Product product) {
        this.product = product;
    }

}
