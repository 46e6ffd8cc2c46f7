/*
 * Stores one attribute of a Product as a JPA entity in T_PRODUCT_ATTRIBUTE, indexed for Hibernate
 * Search and cached non-strictly in the "entity-product" region. Its name and value are read
 * through getName and getValue from the Attribute interface it implements, and this class adds
 * only the id and the owning product.
 */
package io.lanrara.commerce.catalog.product.domain;

import com.google.common.base.MoreObjects;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.Attribute;
import io.lanrara.common.jpa.domain.template.EssentialEntity;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;

@Entity
@Table(name = "T_PRODUCT_ATTRIBUTE")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-product")
@Indexed
public class ProductAttribute implements
	EssentialEntity<ProductAttribute>, Attribute<ProductAttribute> {

	@Id
	@IdGenerator
	protected Long       id;
	@ManyToOne(targetEntity = Product.class, optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "PRODUCT_ID")
	@IndexField
	protected Product    product;

	/**
	 * Prints only name and value and leaves out the id and the product, so logging does not read
	 * the product association.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("name", getName())
			.add("value", getValue())
			.toString();
	}

	@Override
	public Long getId() {
		return id;
	}

	public Product getProduct() {
		return product;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setProduct(final Product product) {
		this.product = product;
	}
}
