/*
 * Persists a catalog category, indexes it for search, and models a category tree through
 * CategoryXref link rows. A category may have several parents, one of which is flagged default.
 * setParentCategory edits those links to make one parent the default. The parent and ancestor and
 * descendant getters derive their values from the links on first read and keep them in transient
 * fields. buildHierarchicalCategories does the depth-limited walk behind both the ancestor and
 * descendant lists. The derived parent id and ancestor ids are written into the search index,
 * which recomputes them whenever the parent links change.
 */
package io.lanrara.commerce.catalog.category.domain;

import com.google.common.base.MoreObjects;

import io.lanrara.commerce.catalog.addon.domain.AddonCategoryXref;
import io.lanrara.commerce.catalog.domain.CatalogAware;
import io.lanrara.commerce.catalog.embeddable.CartRestriction;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.Text;
import io.lanrara.common.jpa.domain.template.Alias;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.ExternalId;
import io.lanrara.common.jpa.domain.template.SeoMetadata;
import io.lanrara.common.jpa.domain.template.SoftDelete;
import io.lanrara.common.jpa.domain.template.UrlMapping;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.RestrictOnDelete;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.MapKey;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.engine.backend.types.Aggregable;
import org.hibernate.search.engine.backend.types.ObjectStructure;
import org.hibernate.search.engine.backend.types.Projectable;
import org.hibernate.search.engine.backend.types.Searchable;
import org.hibernate.search.engine.backend.types.Sortable;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.FullTextField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexedEmbedded;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexingDependency;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ObjectPath;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.PropertyValue;

@Entity
@Table(name = "T_CATEGORY")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-category")
@Indexed(index = "category")
@AdminEntity(name = "Category",
        restrictOnDelete = @RestrictOnDelete(preventDelete = true))
public class Category implements EssentialEntity<Category>, ExternalId<Category>,
        Alias<Category>, UrlMapping<Category>, SeoMetadata<Category>, CatalogAware<Category>,
        SoftDelete<Category> {

    @Id
    @IdGenerator
    protected Long id;

    /**
     * Indexed as a sortable, searchable field; it also feeds equals, hashCode and the default SEO
     * title.
     */
    @Column(name = "NAME")
    @GenericField(sortable = Sortable.YES, searchable = Searchable.YES)
    protected String name;

    @Column(name = "DESCRIPTION")
    @Text
    @FullTextField(analyzer = "FULLTEXT_ANALYZER")
    protected String description;

    /**
     * Starts as an empty CartRestriction, so a new category returns a non-null restriction unless
     * a caller sets null.
     */
    @Embedded
    protected CartRestriction cartRestriction = new CartRestriction();

    /**
     * Links where this category is the child, so each row names one of its parents. orphanRemoval
     * deletes a row once it leaves this set. Rows load ordered by priority, and that order decides
     * which link getParentCategory falls back to.
     */
    @OneToMany(targetEntity = CategoryXref.class,
            mappedBy = "childCategory",
            orphanRemoval = true,
            cascade = CascadeType.ALL)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-category")
    @OrderBy("priority")
    @BatchSize(size = 20)
    protected Set<CategoryXref> parentCategoryXrefs = new LinkedHashSet<>();

    /**
     * Links where this category is the parent, one per direct child; they follow the same cascade,
     * orphan-removal and priority ordering as the parent links.
     */
    @OneToMany(targetEntity = CategoryXref.class,
            mappedBy = "parentCategory",
            orphanRemoval = true,
            cascade = CascadeType.ALL)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-category")
    @BatchSize(size = 20)
    @OrderBy("priority")
    protected Set<CategoryXref> childCategoryXrefs = new LinkedHashSet<>();


    /**
     * Addon links held in a plain HashSet with no defined order; a link dropped from the set is
     * deleted.
     */
    @OneToMany(targetEntity = AddonCategoryXref.class, mappedBy = "category",
            cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-category")
    @BatchSize(size = 20)
    protected Set<AddonCategoryXref> addonCategoryXrefs = new HashSet<>();

    /**
     * Keyed by each CategoryAttribute's name property, so the map holds at most one attribute per
     * name. Nested indexing keeps every attribute as its own sub-document, so a query matches
     * fields from a single attribute together.
     */
    @OneToMany(targetEntity = CategoryAttribute.class, mappedBy = "category",
            cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-category")
    @BatchSize(size = 20)
    @MapKey(name = "name")
    @IndexedEmbedded(structure = ObjectStructure.NESTED)
    protected Map<String, CategoryAttribute> attributes = new HashMap<>();

    /**
     * These four caches are filled on first read. setParentCategory clears the parent ones; other
     * xref changes on the same instance leave them stale.
     */
    @Transient
    protected List<Category> allParentCategories;
    @Transient
    protected List<Category> allChildCategories;
    @Transient
    protected List<Long> allParentCategoryIds;
    @Transient
    protected List<Long> allChildCategoryIds;

    /**
     * Cached effective parent. Null means either not yet resolved or no parent at all, so a
     * category without parent links rescans them on every read.
     */
    @Transient
    protected Category parentCategory;

    /**
     * Makes the given category the default parent. An existing link to it is flagged default and
     * every other link is unflagged; if no link matches, a new default link is added. A null
     * argument is ignored. Example: with links to A (default) and B, calling with B leaves A false
     * and B true; calling with a new C sets A and B false and adds C as true.
     */
    public void setParentCategory(Category parentCategory) {
        if (parentCategory == null) {
            return;
        }

        boolean added = false;
        for (CategoryXref xref : CollectionUtils.emptyIfNull(getParentCategoryXrefs())) {
            // Matching uses Category.equals, so the parent is found by id and name, not by
            // reference.
            if (xref.getParentCategory().equals(parentCategory)) {
                added = true;
                if (!xref.isDefaultReference()) {
                    xref.setDefaultReference(true);
                }
            } else {
                xref.setDefaultReference(false);
            }
        }
        if (!added) {
            // The new link is wired on both sides and is saved along with this category through
            // the cascade on parentCategoryXrefs.
            CategoryXref xref = new CategoryXref();
            xref.setParentCategory(parentCategory);
            xref.setChildCategory(this);
            xref.setDefaultReference(true);
            parentCategoryXrefs.add(xref);
        }
        // The cached parent and ancestors are rebuilt from the changed links on their next read.
        this.parentCategory = null;
        this.allParentCategories = null;
        this.allParentCategoryIds = null;
    }

    /**
     * Indexed parent id, or null when there is no parent. The dependency declaration makes the
     * search index recompute it whenever parentCategoryXrefs changes.
     */
    @GenericField
    @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "parentCategoryXrefs")))
    public Long getParentCategoryId() {
        if (parentCategory == null) {
            parentCategory = getParentCategory();
        }
        return parentCategory == null ? null : parentCategory.getId();
    }

    /**
     * Resolves the effective parent: the first link flagged default in set order wins, otherwise
     * the first link at all; with no links the result is null. The set arrives priority-ordered
     * from the database, so priority picks the fallback.
     */
    public Category getParentCategory() {
        if (parentCategory != null) {

            return parentCategory;
        }

        Category parent = null;
        Set<CategoryXref> xrefs = getParentCategoryXrefs();
        if (CollectionUtils.isNotEmpty(xrefs)) {
            for (CategoryXref xref : xrefs) {
                if (xref.isDefaultReference()) {
                    parent = xref.getParentCategory();
                    break;
                }
            }
            if (parent == null) {
                // The set is non-empty here, so findFirst always yields a value.
                parent = xrefs.stream().findFirst().get().getParentCategory();
            }
        }
        parentCategory = parent;
        return parentCategory;
    }

    /**
     * Ancestor ids stored as an aggregable, unsorted, non-projected index field, recomputed by the
     * index when parent links change. The list keeps the order of getAllParentCategories and is
     * cached after the first call.
     */
    @GenericField(name = "allParentCategoryIds", sortable = Sortable.NO, projectable = Projectable.NO, aggregable = Aggregable.YES)
    @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "parentCategoryXrefs")))
    public List<Long> getAllParentCategoryIds() {
        if (allParentCategoryIds == null) {
            List<Long> ids = new ArrayList<>();
            for (Category category : CollectionUtils.emptyIfNull(getAllParentCategories())) {
                ids.add(category.getId());
            }
            allParentCategoryIds = ids;
        }
        return allParentCategoryIds;
    }

    /**
     * Descendant ids in the order of getAllChildCategories, cached after the first call and never
     * cleared inside this class.
     */
    public List<Long> getAllChildCategoryIds() {
        if (allChildCategoryIds == null) {
            List<Long> ids = new ArrayList<>();
            for (Category category : CollectionUtils.emptyIfNull(getAllChildCategories())) {
                ids.add(category.getId());
            }
            allChildCategoryIds = ids;
        }
        return allChildCategoryIds;
    }

    /**
     * Collects ancestors by walking parent links upward from this category; the LinkedHashSet
     * drops repeats and keeps discovery order. Example: C with parent B, whose parent is A, gives
     * [B, A]. The list stays cached until setParentCategory resets it.
     */
    public List<Category> getAllParentCategories() {
        if (allParentCategories == null) {
            Set<Category> categories = this.buildHierarchicalCategories(new LinkedHashSet<>(), this, true, 0);
            allParentCategories = new ArrayList<>(categories);
        }
        return allParentCategories;
    }

    /**
     * Collects descendants the same way through child links; the list stays cached, and
     * setParentCategory does not reset it.
     */
    public List<Category> getAllChildCategories() {
        if (allChildCategories == null) {
            Set<Category> categories = this.buildHierarchicalCategories(new LinkedHashSet<>(), this, false, 0);
            allChildCategories = new ArrayList<>(categories);
        }
        return allChildCategories;
    }

    /**
     * Depth-first walk over one direction of links that adds each linked category to the shared
     * set before descending into it. Depth starts at 0 and a call past 10 returns at once, so at
     * most 11 levels are collected. Visited categories are not skipped, so on a cycle the walk can
     * add the starting category itself, and only the depth limit ends it.
     */
    protected Set<Category> buildHierarchicalCategories(Set<Category> categories, Category category, boolean parent, int depth) {
        if (depth > 10) {
            return categories;
        }

        Set<CategoryXref> xrefs = parent ? category.getParentCategoryXrefs() : category.getChildCategoryXrefs();
        if (CollectionUtils.isNotEmpty(xrefs)) {
            for (CategoryXref xref : xrefs) {
                Category subCategory = parent ? xref.getParentCategory() : xref.getChildCategory();
                categories.add(subCategory);

                // Recurses only when the linked category has further links of the same kind, so
                // leaves cost no extra call.
                Set<CategoryXref> subXrefs = parent ? subCategory.getParentCategoryXrefs() : subCategory.getChildCategoryXrefs();
                if (CollectionUtils.isNotEmpty(subXrefs)) {
                    // Depth grows per level, so siblings are all walked at the same depth.
                    categories = this.buildHierarchicalCategories(categories, subCategory, parent, depth + 1);
                }
            }
        }

        return categories;
    }

    /**
     * Categories are equal when both id and name match, so two unsaved ones with null ids and the
     * same name count as equal. Renaming a category already held in a hash set changes its hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }

        Category category = (Category) o;
        return Objects.equals(getId(), category.getId()) && Objects.equals(getName(), category.getName());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getName());
    }

    /**
     * Prints only the id and name, so logging never walks the link collections.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("name", name)
                .toString();
    }


    /**
     * Copies the name and description into the default SEO title and description through the
     * SeoMetadata setters.
     */
    public void arrangeSeoMetadata() {
        setDefaultMetaTitle(getName());
        setDefaultMetaDescription(getDescription());
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public CartRestriction getCartRestriction() {
        return cartRestriction;
    }

    public Set<AddonCategoryXref> getAddonCategoryXrefs() {
        return addonCategoryXrefs;
    }

    public Map<String, CategoryAttribute> getAttributes() {
        return attributes;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    @Override
    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public void setDescription(final String description) {
        this.description = description;
    }

    public void setCartRestriction(final CartRestriction cartRestriction) {
        this.cartRestriction = cartRestriction;
    }

    public void setParentCategoryXrefs(final Set<CategoryXref> parentCategoryXrefs) {
        this.parentCategoryXrefs = parentCategoryXrefs;
    }

    public void setChildCategoryXrefs(final Set<CategoryXref> childCategoryXrefs) {
        this.childCategoryXrefs = childCategoryXrefs;
    }

    public void setAddonCategoryXrefs(final Set<AddonCategoryXref> addonCategoryXrefs) {
        this.addonCategoryXrefs = addonCategoryXrefs;
    }

    public void setAttributes(final Map<String, CategoryAttribute> attributes) {
        this.attributes = attributes;
    }

    /**
     * Package-private, so code outside this package reaches the hierarchy only through the derived
     * getters.
     */
    Set<CategoryXref> getParentCategoryXrefs() {
        return parentCategoryXrefs;
    }

    Set<CategoryXref> getChildCategoryXrefs() {
        return childCategoryXrefs;
    }
}
