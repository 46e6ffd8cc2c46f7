/*
 * Persists a cached brand entity. Its name, description, aliases, external id, SEO data, URL
 * mapping and tenant alias come from the template interfaces it implements, so the class itself
 * holds only the id and the products. arrangeSeoMetadata fills the default meta title and
 * description from the name and description. Each product holds the link to its brand, so the
 * product set here is the inverse side: changing this set does not change which brand a product
 * belongs to.
 */
package io.lanrara.commerce.catalog.brand.domain;

import io.lanrara.commerce.catalog.product.domain.Product;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.Alias;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.ExternalId;
import io.lanrara.common.jpa.domain.template.NameDescription;
import io.lanrara.common.jpa.domain.template.SeoMetadata;
import io.lanrara.common.jpa.domain.template.TenantAlias;
import io.lanrara.common.jpa.domain.template.UrlMapping;
import io.lanrara.common.presentation.annotation.AdminEntity;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.LinkedHashSet;
import java.util.Set;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "T_BRAND")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-brand")
@AdminEntity(name = "Brand")
public class Brand implements EssentialEntity<Brand>, Alias<Brand>, ExternalId<Brand>, SeoMetadata<Brand>, UrlMapping<Brand>, TenantAlias<Brand>, NameDescription<Brand> {

    @Id
    @IdGenerator
    protected Long id;

    /**
     * Mapped by Product.brand and cascading only refresh, so saving a brand never saves its
     * products. The batch size lets Hibernate load the product sets of up to 20 brands in one
     * query. The LinkedHashSet keeps insertion order in memory.
     */
    @OneToMany(targetEntity = Product.class,
            mappedBy = "brand", cascade = CascadeType.REFRESH)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-brand")
    @BatchSize(size = 20)
    @Description(name = "상품 매핑 정보", comment = "이 애드온 상품이 표시될 상품 PDP")
    protected Set<Product> products = new LinkedHashSet<>();

    /**
     * Copies getName and getDescription into the default meta title and description. Both getters
     * come from the implemented interfaces, since this class declares no such fields.
     */
    public void arrangeSeoMetadata() {
        setDefaultMetaTitle(getName());
        setDefaultMetaDescription(getDescription());
    }

    @Override
    public Long getId() {
        return id;
    }

    public Set<Product> getProducts() {
        return products;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setProducts(final Set<Product> products) {
        this.products = products;
    }
}
