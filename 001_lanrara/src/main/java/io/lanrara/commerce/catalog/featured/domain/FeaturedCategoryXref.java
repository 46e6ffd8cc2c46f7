/*
 * JPA join entity that links one Featured to one Category and owns Featured.featuredCategoryXrefs
 * through its FEATURED_ID column. Featured reads the category and its child IDs from these rows to
 * build the relatedCategory index field.
 */
package io.lanrara.commerce.catalog.featured.domain;

import io.lanrara.commerce.catalog.category.domain.Category;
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

@Entity
@Table(name = "T_FEATURED_XREF_CATEGORY")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-featuredProduct")
@Description(name = "추천상품", comment = "카테고리나 상품 PDP 에서 추천 상품을 보여줄 때 사용할 추천상품 정보를 관리한다.")
public class FeaturedCategoryXref implements EssentialEntity<FeaturedCategoryXref> {

    @Id
    @IdGenerator
    protected Long id;

    /**
     * Both relations are required, and only REFRESH cascades, so saving or deleting a link never
     * saves or deletes the Featured or the Category.
     */
    @ManyToOne(targetEntity = Featured.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "FEATURED_ID")
    protected Featured featured;

    /**
     * Must be set before indexing, because Featured.getRelatedCategoryIds dereferences it without
     * a null check.
     */
    @ManyToOne(targetEntity = Category.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CATEGORY_ID")
    protected Category category;

    @Override
    public Long getId() {
        return id;
    }

    public Featured getFeatured() {
        return featured;
    }

    public Category getCategory() {
        return category;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Changes the stored FEATURED_ID, but does not update the Featured's in-memory set.
     */
    public void setFeatured(final Featured featured) {
        this.featured = featured;
    }

    public void setCategory(final Category category) {
        this.category = category;
    }
}
