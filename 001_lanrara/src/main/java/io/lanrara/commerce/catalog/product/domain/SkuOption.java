/*
 * Stores one option chosen for a Sku as a JPA entity: an alias, a name, a value, a type and a
 * required flag. Sku.skuOptions owns these rows, cascades all operations to them and orders them
 * by priority. The alias, name and value are aggregable keyword fields. The type is turned into a
 * keyword through ProductOptionTypeValueBridge. This class has no @Indexed of its own, so these
 * fields are indexed as nested objects inside their Sku. The admin layer restricts deleting it the
 * same way it does for Sku.
 */
package io.lanrara.commerce.catalog.product.domain;

import com.fasterxml.jackson.annotation.JsonIdentityReference;
import com.google.common.base.MoreObjects;

import io.lanrara.commerce.catalog.productoption.data.ProductOptionTypeValueBridge;
import io.lanrara.commerce.catalog.productoption.type.ProductOptionType;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.RestrictOnDelete;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.engine.backend.types.Aggregable;
import org.hibernate.search.mapper.pojo.bridge.mapping.annotation.ValueBridgeRef;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.KeywordField;

@Entity
@Table(name = "T_PRODUCT_SKU_OPTION")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-product")
@AdminEntity(name = "SkuOptions", restrictOnDelete = @RestrictOnDelete(preventDelete = true))
public class SkuOption implements EssentialEntity<SkuOption>, Priority<SkuOption> {

	@Id
	@IdGenerator
	protected Long                id;
	/**
	 * Aggregable keyword fields let search compute term counts, such as how many SKUs carry each
	 * option value.
	 */
	@KeywordField(aggregable = Aggregable.YES)
	@Column(name = "OPTION_ALIAS")
	protected String              alias;
	@KeywordField(aggregable = Aggregable.YES)
	@Column(name = "OPTION_NAME")
	protected String              skuOptionName;
	@KeywordField(aggregable = Aggregable.YES)
	@Column(name = "OPTION_VALUE")
	protected String              skuOptionValue;
	/**
	 * The enum is not indexed directly. ProductOptionTypeValueBridge converts it to a keyword
	 * value for the index.
	 */
	@KeywordField(valueBridge = @ValueBridgeRef(type = ProductOptionTypeValueBridge.class))
	@Column(name = "OPTION_TYPE")
	protected ProductOptionType   skuOptionType;
	/**
	 * Boxed, so it can be null as well as true or false, and callers unboxing it must handle null.
	 */
	@Column(name = "IS_REQUIRED")
	protected Boolean             required;
	/**
	 * Owning side of Sku.skuOptions. The list side does not write SKU_ID, so a new option must
	 * have sku set here, and optional = false means it cannot be saved without one. Jackson writes
	 * only the SKU's id.
	 */
	@ManyToOne(targetEntity = Sku.class, optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "SKU_ID")
	@JsonIdentityReference(alwaysAsId = true)
	protected Sku                 sku;

	/**
	 * Throws NullPointerException when sku is unset. It prints only the SKU's id because Sku's
	 * toString prints this option list, and printing the whole Sku would loop.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("id", id)
			.add("alias", alias)
			.add("skuOptionName", skuOptionName)
			.add("skuOptionValue", skuOptionValue)
			.add("skuOptionType", skuOptionType)
			.add("required", required)
			.add("sku", sku.getId())
			.toString();
	}

	@Override
	public Long getId() {
		return id;
	}

	/**
	 * Overrides an inherited declaration, so getAlias and setAlias must keep these signatures.
	 */
	@Override
	public String getAlias() {
		return alias;
	}

	public String getSkuOptionName() {
		return skuOptionName;
	}

	public String getSkuOptionValue() {
		return skuOptionValue;
	}

	public ProductOptionType getSkuOptionType() {
		return skuOptionType;
	}

	public Boolean getRequired() {
		return required;
	}

	public Sku getSku() {
		return sku;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	@Override
	public void setAlias(final String alias) {
		this.alias = alias;
	}

	public void setSkuOptionName(final String skuOptionName) {
		this.skuOptionName = skuOptionName;
	}

	public void setSkuOptionValue(final String skuOptionValue) {
		this.skuOptionValue = skuOptionValue;
	}

	public void setSkuOptionType(final ProductOptionType skuOptionType) {
		this.skuOptionType = skuOptionType;
	}

	public void setRequired(final Boolean required) {
		this.required = required;
	}

	public void setSku(final Sku sku) {
		this.sku = sku;
	}
}
