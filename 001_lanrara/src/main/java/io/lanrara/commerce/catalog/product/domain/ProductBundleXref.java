/*
 * Records that a parent Product bundles another Product in a given quantity, as an indexed JPA
 * entity with joined inheritance. Both product links are required. Each is also exposed to
 * Hibernate Search as a plain id field (parentProductId, bundledProductId), tied to its
 * association so the field is recomputed when that link changes, which lets searches filter
 * bundles by product id. Equality and hashing use the id plus both products. toString dereferences
 * both products, so both must be set before a link is printed.
 */
package io.lanrara.commerce.catalog.product.domain;

import com.google.common.base.MoreObjects;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.Priority;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.Objects;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexingDependency;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ObjectPath;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.PropertyValue;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-product")
@Table(name = "T_PRODUCT_BUNDLE_XREF")
@Indexed
public class ProductBundleXref implements EssentialEntity<ProductBundleXref>, Priority<ProductBundleXref> {
	@Id
	@IdGenerator
	protected Long    id;
	/**
	 * The same Product can appear as parent in many rows. Only REFRESH cascades, so each product
	 * must be persisted on its own before the link.
	 */
	@ManyToOne(targetEntity = Product.class, optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "PARENT_PRODUCT_ID")
	@IndexField
	protected Product parentProduct;
	@ManyToOne(targetEntity = Product.class, optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "BUNDLED_PRODUCT_ID")
	@IndexField
	protected Product bundledProduct;
	/**
	 * The default of 1 applies only to instances created in Java. A loaded row with a NULL
	 * QUANTITY yields null here.
	 */
	@Column(name = "QUANTITY")
	protected Integer quantity = 1;

	/**
	 * Throws NullPointerException if parentProduct is unset. derivedFrom ties this index field to
	 * the parentProduct property so the index follows changes to it.
	 */
	@GenericField(name = "parentProductId")
	@IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "parentProduct")))
	public Long getProductId() {
		return parentProduct.getId();
	}

	/**
	 * Same as getProductId but for bundledProduct, and it also throws when bundledProduct is null.
	 */
	@GenericField(name = "bundledProductId")
	@IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "bundledProduct")))
	public Long getBundledProductId() {
		return bundledProduct.getId();
	}

	/**
	 * Compares id and both products; two unsaved links (id null) are equal only when both their
	 * products are. Quantity is not part of equality.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof ProductBundleXref)) return false;
		final ProductBundleXref that = (ProductBundleXref) o;
		return Objects.equals(getId(), that.getId()) && Objects.equals(getParentProduct(), that.getParentProduct()) &&
			Objects.equals(getBundledProduct(), that.getBundledProduct());
	}

	/**
	 * Hashes the same three values equals compares, so equal links hash alike. Because id is one
	 * of them, the hash before the database assigns an id differs from the hash after.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(getId(), getParentProduct(), getBundledProduct());
	}

	@Override
	public String toString() {
		// Shows product ids instead of whole products, and throws NullPointerException when either
		// product is null.
		return MoreObjects.toStringHelper(this)
			.add("id", id)
			.add("parentProduct", parentProduct.getId())
			.add("bundledProduct", bundledProduct.getId())
			.add("quantity", quantity)
			.toString();
	}

	@Override
	public Long getId() {
		return id;
	}

	public Product getParentProduct() {
		return parentProduct;
	}

	public Product getBundledProduct() {
		return bundledProduct;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setParentProduct(final Product parentProduct) {
		this.parentProduct = parentProduct;
	}

	public void setBundledProduct(final Product bundledProduct) {
		this.bundledProduct = bundledProduct;
	}

	public void setQuantity(final Integer quantity) {
		this.quantity = quantity;
	}
}
