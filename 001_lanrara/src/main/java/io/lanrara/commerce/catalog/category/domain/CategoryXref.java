/*
 * Link entity joining a parent category to a child category, with a flag marking the child's
 * default parent. Category owns collections of these rows from both sides. It reads the flag and
 * the priority order to pick its effective parent, and its setParentCategory rewrites the flags.
 */
package io.lanrara.commerce.catalog.category.domain;

import com.google.common.base.MoreObjects;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.Priority;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.Objects;

import org.apache.commons.lang3.BooleanUtils;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "T_CATEGORY_XREF")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-category")
public class CategoryXref implements EssentialEntity<CategoryXref>, Priority<CategoryXref> {

    @Id
    @IdGenerator
    protected Long id;

    /**
     * Required parent side. The cascade covers refresh only, so saving a link never saves the
     * categories it points to.
     */
    @ManyToOne(targetEntity = Category.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "PARENT_CATEGORY_ID")
    @IndexField
    protected Category parentCategory;

    @ManyToOne(targetEntity = Category.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CHILD_CATEGORY_ID")
    @IndexField
    protected Category childCategory;


    /**
     * True for a new link; Category.setParentCategory sets it to false on the other parent links.
     */
    @Column(name = "IS_DEFAULT")
    protected Boolean defaultReference = true;

    /**
     * Treats a null flag as false, since BooleanUtils.toBoolean maps null to false.
     */
    public boolean isDefaultReference() {
        return BooleanUtils.toBoolean(this.defaultReference);
    }

    /**
     * Two links are equal when they join the same parent id to the same child id, so a set holds
     * one link per pair. Both categories must be set before links are compared or hashed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryXref)) {
            return false;
        }

        CategoryXref that = (CategoryXref) o;

        return getParentCategory().getId().equals(that.getParentCategory().getId()) && getChildCategory().getId().equals(that.getChildCategory().getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getParentCategory().getId(), getChildCategory().getId());
    }


    /**
     * Prints only the category ids and tolerates missing categories, so Category.toString never
     * runs here.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("parentCategory", parentCategory == null ? null : parentCategory.getId())
                .add("childCategory", childCategory == null ? null : childCategory.getId())
                .toString();
    }

    @Override
    public Long getId() {
        return id;
    }

    public Category getParentCategory() {
        return parentCategory;
    }

    public Category getChildCategory() {
        return childCategory;
    }

    public Boolean getDefaultReference() {
        return defaultReference;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setParentCategory(final Category parentCategory) {
        this.parentCategory = parentCategory;
    }

    public void setChildCategory(final Category childCategory) {
        this.childCategory = childCategory;
    }

    public void setDefaultReference(final Boolean defaultReference) {
        this.defaultReference = defaultReference;
    }
}
