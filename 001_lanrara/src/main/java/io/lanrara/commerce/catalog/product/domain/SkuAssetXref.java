/*
 * Links one Sku to an asset as a JPA entity in T_SKU_ASSET_XREF with joined inheritance, cached
 * read-write in "entity-product". Sku holds these links in a map keyed by assetKey, so within one
 * SKU that key picks out a single link. Unlike the product-level link, this class is not marked
 * @Indexed. Its sku link has no optional = false and no cascade.
 */
package io.lanrara.commerce.catalog.product.domain;

import com.google.common.base.MoreObjects;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.template.AssetMapping;
import io.lanrara.common.jpa.domain.template.Priority;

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

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "T_SKU_ASSET_XREF")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
@Description(name = "SKU 와 Asset 의 연결 정보",
	comment = "SKU 에서 Asset 을 직접 등록 또는 미리 등록된 Asset 을 " +
		"SKU 에서 사용하기 위해 연결 할 때 생성되는 정보이다.")
public class SkuAssetXref implements Serializable, Priority<SkuAssetXref>, AssetMapping<SkuAssetXref> {

	/**
	 * Assigned by the database identity column on insert, so it is null for an unsaved link.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "XREF_ID")
	@Description(name = "매핑 ID", comment = "SKU 와 ASSET 매핑 ID")
	protected Long id;

	/**
	 * This side owns the SKU_ID foreign key that Sku.assets maps by. Adding a link only to that
	 * map without setting sku here leaves the column unset.
	 */
	@ManyToOne(targetEntity = Sku.class)
	@JoinColumn(name = "SKU_ID")
	@Description(name = "SKU ID", comment = "ASSET 에 연결된 SKU 정보")
	protected Sku sku;

	/**
	 * Null-safe on sku and prints only its id, so an unattached link can be logged and a Sku's
	 * toString does not recurse through it.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("id", id)
			.add("sku", sku == null ? null : sku.getId())
			.add("assetKey", getAssetKey())
			.add("assetUrl", getAssetUrl())
			.add("priority", getPriority())
			.toString();

	}

	public Long getId() {
		return id;
	}

	public Sku getSku() { return sku; }

	public void setId(final Long id) {
		this.id = id;
	}

	public void setSku(final Sku sku) { this.sku = sku; }
}
