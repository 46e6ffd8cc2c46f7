/*
 * JPA entity for a featured listing that is cached, indexed by Hibernate Search and linked to
 * three kinds of child rows: FeaturedCategoryXref rows name the categories it applies to,
 * FeaturedProductXref rows name the products it applies to, and FeaturedProduct rows hold the
 * products it shows. The index gets the shown products as nested objects. It also gets two derived
 * ID lists built from the xref sets by getRelatedCategoryIds and getRelatedProductIds. All three
 * collections are the inverse side of a mapping, so links are stored through each child's featured
 * field.
 */
package io.lanrara.commerce.catalog.featured.domain;

import io.lanrara.commerce.catalog.domain.CatalogAware;
import io.lanrara.commerce.catalog.featured.type.FeaturedType;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.NameDescription;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.RestrictOnDelete;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.engine.backend.types.ObjectStructure;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexedEmbedded;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexingDependency;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ObjectPath;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.PropertyValue;

/**
 * Entity and collection caches share the entity-featuredProduct region with the three child
 * entities; admin deletion is flagged through RestrictOnDelete with preventDelete set to true.
 */
@Entity
@Table(name = "T_FEATURED")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-featuredProduct")
@Indexed
@Description(name = "추천정보", comment = "카테고리나 상품 PDP 에서 추천 상품을 보여줄 때 사용할 추천상품 정보를 관리한다.")
@AdminEntity(name = "Addon", restrictOnDelete = @RestrictOnDelete(preventDelete = true))
public class Featured implements EssentialEntity<Featured>,
                                 Priority<Featured>,
                                 CatalogAware<Featured>,
                                 NameDescription<Featured> {

    @Id
    @IdGenerator(value = "Featured", columnName = "FEATURED_ID")
    protected Long id;

    /**
     * New instances start as false, but the setter accepts null, so callers should not assume a
     * non-null value.
     */
    @Column(name = "IS_DEFAULT")
    protected Boolean defaultFeatured = false;

    @Column(name = "FEATURED_TYPE")
    protected FeaturedType featuredType;

    /**
     * mappedBy makes FeaturedCategoryXref.featured the owner, so adding to this set alone writes
     * no row; BatchSize loads these sets for up to 20 Featured rows in one query.
     */
    @OneToMany(targetEntity = FeaturedCategoryXref.class, mappedBy = "featured")
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-featuredProduct")
    @BatchSize(size = 20)
    protected Set<FeaturedCategoryXref> featuredCategoryXrefs = new HashSet<>();

    /**
     * Same inverse mapping as the category links: the link is saved through
     * FeaturedProductXref.featured, not through this set.
     */
    @OneToMany(targetEntity = FeaturedProductXref.class, mappedBy = "featured")
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-featuredProduct")
    @BatchSize(size = 20)
    protected Set<FeaturedProductXref> featuredProductXrefs = new HashSet<>();

    /**
     * LinkedHashSet keeps the order in which rows are loaded, which OrderBy sets to ascending
     * priority; NESTED indexing keeps each product's productId and prices together, so one query
     * clause can match fields of the same element.
     */
    @OneToMany(targetEntity = FeaturedProduct.class, mappedBy = "featured")
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-featuredProduct")
    @OrderBy("priority")
    @BatchSize(size = 20)
    @IndexedEmbedded(structure = ObjectStructure.NESTED)
    protected Set<FeaturedProduct> featuredProducts = new LinkedHashSet<>();


    /**
     * Reindexing is triggered only by changes to featuredCategoryXrefs, as declared in
     * derivedFrom.
     */
    @GenericField(name = "relatedCategory")
    @IndexingDependency(
            derivedFrom = @ObjectPath(@PropertyValue(propertyName = "featuredCategoryXrefs"))
    )
    public List<Long> getRelatedCategoryIds() {
        // Returns null rather than an empty list when there are no links, so the relatedCategory
        // field is left out of the document.
        if(CollectionUtils.isEmpty(featuredCategoryXrefs)) {
            return null;
        }
        // A HashSet removes duplicates, so the order of the returned list is not defined. Example:
        // links to category 10 (children 11, 12) and to category 11 (no children) give {10, 11,
        // 12}.
        Set<Long> ids = new HashSet<>();
        for(FeaturedCategoryXref xref : featuredCategoryXrefs) {
            ids.add(xref.getCategory().getId());
            // Child IDs come from Category.getAllChildCategoryIds; a null or empty result adds
            // only the linked category's own ID.
            List<Long> children = xref.getCategory().getAllChildCategoryIds();
            if(CollectionUtils.isNotEmpty(children)) {
                ids.addAll(children);
            }
        }
        return new ArrayList<>(ids);
    }

    @GenericField(name = "relatedProduct")
    @IndexingDependency(
            derivedFrom = @ObjectPath(@PropertyValue(propertyName = "featuredProductXrefs"))
    )
    public List<Long> getRelatedProductIds() {
        // Also returns null when there are no links, which leaves relatedProduct out of the index.
        if (CollectionUtils.isEmpty(featuredProductXrefs)) {
            return null;
        }
        // Duplicate product IDs across links are added only once.
        Set<Long> ids = new HashSet<>();
        for (FeaturedProductXref xref : featuredProductXrefs) {
            ids.add(xref.getProduct().getId());
        }
        return new ArrayList<>(ids);
    }

    @Override
    public Long getId() {
        return id;
    }

    public Boolean getDefaultFeatured() {
        return defaultFeatured;
    }

    public FeaturedType getFeaturedType() {
        return featuredType;
    }

    public Set<FeaturedCategoryXref> getFeaturedCategoryXrefs() {
        return featuredCategoryXrefs;
    }

    public Set<FeaturedProductXref> getFeaturedProductXrefs() {
        return featuredProductXrefs;
    }

    public Set<FeaturedProduct> getFeaturedProducts() {
        return featuredProducts;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setDefaultFeatured(final Boolean defaultFeatured) {
        this.defaultFeatured = defaultFeatured;
    }

    public void setFeaturedType(final FeaturedType featuredType) {
        this.featuredType = featuredType;
    }

    public void setFeaturedCategoryXrefs(final Set<FeaturedCategoryXref> featuredCategoryXrefs) {
        this.featuredCategoryXrefs = featuredCategoryXrefs;
    }

    public void setFeaturedProductXrefs(final Set<FeaturedProductXref> featuredProductXrefs) {
        this.featuredProductXrefs = featuredProductXrefs;
    }

    /**
     * Replaces the collection reference, so the iteration order becomes the order of the set
     * passed in.
     */
    public void setFeaturedProducts(final Set<FeaturedProduct> featuredProducts) {
        this.featuredProducts = featuredProducts;
    }

}
