/*
 * Join entity that ties one Addon to one Category, one row per pair in T_ADDON_CATEGORY_XREF. Both
 * references are required. Only REFRESH cascades, so saving or deleting a link never saves or
 * deletes the add-on or the category. The link is also indexed under its category id.
 */
package io.lanrara.commerce.catalog.addon.domain;

import io.lanrara.commerce.catalog.category.domain.Category;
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
@Table(name = "T_ADDON_CATEGORY_XREF")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-product")
@Indexed
public class AddonCategoryXref implements EssentialEntity<AddonCategoryXref> {

    @Id
    @IdGenerator
    protected Long id;
    /**
     * This is the owning side of Addon.addonCategoryXrefs; the ADDON_ID column is written from
     * this field.
     */
    @ManyToOne(targetEntity = Addon.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ADDON_ID")
    protected Addon addon;
    @ManyToOne(targetEntity = Category.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CATEGORY_ID")
    protected Category category;

    /**
     * Exposes the category's id as the index field categoryId. The dependency on "category" tells
     * the search engine to reindex when that reference changes. The category must be set, or this
     * throws NullPointerException.
     */
    @GenericField(name = "categoryId")
    @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "category")))
    public Long getCategoryId() {
        return category.getId();
    }

}
