/*
 * Links one Product to an asset as a JPA entity in T_PRODUCT_ASSET_XREF, indexed for Hibernate
 * Search and cached read-write in the "entity-product" region. It holds only the generated id and
 * the owning product, and the rest of its accessors come from the interfaces it implements. Joined
 * inheritance means any subclass keeps its own table joined to this one by key.
 */
package io.lanrara.commerce.catalog.product.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.template.AssetMapping;
import io.lanrara.common.jpa.domain.template.Priority;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "T_PRODUCT_ASSET_XREF")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
@Indexed
@Description(name = "SKU 와 Asset 의 연결 정보",
	comment = "SKU 에서 Asset 을 직접 등록 또는 미리 등록된 Asset 을 " +
		"SKU 에서 사용하기 위해 연결 할 때 생성되는 정보이다.")
public class ProductAssetXref implements Serializable, Priority<ProductAssetXref>, AssetMapping<ProductAssetXref> {

	/**
	 * The database identity column assigns this on insert, so it stays null until the entity is
	 * flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "XREF_ID")
	@Description(name = "매핑 ID", comment = "상품 - ASSET 매핑 ID")
	protected Long            id;
	/**
	 * Every link needs a product (optional = false). Only REFRESH cascades, so saving or deleting
	 * a link never saves or deletes the product.
	 */
	@ManyToOne(targetEntity = Product.class, optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "PRODUCT_ID")
	@Description(name = "상품 ID", comment = "ASSET 에 연결된 상품 정보")
	protected Product         product;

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
