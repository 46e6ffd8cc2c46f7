/*
 * Models a sellable variant of a Product as a JPA entity that owns its options, inventories and
 * asset links. Each price is an optional override: its getter falls back to the product's price.
 * The indexed retailPrice and salePrice amounts are computed from those getters, so the index
 * holds whichever price applies and is tied to the product property for reindexing. Fulfillment
 * and stock-check types are always read from the product, so these getters and toString need
 * product set first. Options and inventories are embedded in the index as nested objects, and so
 * are assets.
 */
package io.lanrara.commerce.catalog.product.domain;

import com.fasterxml.jackson.annotation.JsonIdentityReference;
import com.google.common.base.MoreObjects;

import io.lanrara.commerce.catalog.inventory.domain.Inventory;
import io.lanrara.commerce.catalog.type.StockCheckType;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.NameDescription;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.jpa.domain.template.SoftDelete;
import io.lanrara.common.jpa.domain.type.FulfillmentType;
import io.lanrara.common.money.Money;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.RestrictOnDelete;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MapKey;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.SortNatural;
import org.hibernate.search.engine.backend.types.ObjectStructure;
import org.hibernate.search.engine.backend.types.Sortable;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexedEmbedded;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexingDependency;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.KeywordField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ObjectPath;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.PropertyValue;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ScaledNumberField;

@Entity
@Table(name = "T_PRODUCT_SKU")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-product")
@AdminEntity(name = "Sku", restrictOnDelete = @RestrictOnDelete(preventDelete = true))
public class Sku implements EssentialEntity<Sku>, SoftDelete<Sku>, Priority<Sku>, NameDescription<Sku> {

	@Id
	@IdGenerator
	protected Long id;
	/**
	 * Required, with only REFRESH cascading. Jackson writes just the product's id here rather than
	 * the whole product.
	 */
	@ManyToOne(targetEntity = Product.class, optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "PRODUCT_ID")
	@IndexField
	@JsonIdentityReference(alwaysAsId = true)
	protected Product product;
	@Column(name = "UPC")
	@KeywordField
	protected String  upc;
	/**
	 * A null column means no override and the product's price is used. Storage keeps five decimal
	 * places, while the index field built from it keeps two.
	 */
	@Column(name = "OVERRIDE_RETAIL_PRICE", precision = 19, scale = 5)
	protected Money   retailPrice;
	@Column(name = "OVERRIDE_SALE_PRICE", precision = 19, scale = 5)
	protected Money   salePrice;
	/**
	 * Options are fully owned: with ALL cascade and orphanRemoval, removing an option from this
	 * list deletes its row. The list is loaded ordered by priority, with collections for up to 20
	 * SKUs fetched in one batch. Nested indexing makes a query match fields within one option
	 * rather than across options.
	 */
	@OneToMany(targetEntity = SkuOption.class, mappedBy = "sku", cascade = CascadeType.ALL,
		orphanRemoval = true)
	@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
	@OrderBy("priority")
	@BatchSize(size = 20)
	@IndexedEmbedded(structure = ObjectStructure.NESTED)
	protected List<SkuOption>    skuOptions  = new ArrayList<>();
	/**
	 * The same ownership, ordering and nested indexing as skuOptions apply here.
	 */
	@OneToMany(targetEntity = Inventory.class, mappedBy = "sku", cascade = CascadeType.ALL,
		orphanRemoval = true)
	@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
	@OrderBy("priority")
	@BatchSize(size = 20)
	@IndexedEmbedded(structure = ObjectStructure.NESTED)
	protected List<Inventory>    inventories = new ArrayList<>();
	/**
	 * Keyed by each link's assetKey and held in a TreeMap, so iteration follows key order.
	 * Persist, merge and refresh cascade but remove does not, though orphanRemoval still deletes a
	 * link dropped from the map. Hibernate rebuilds the keys from assetKey on load, so a key put
	 * in by hand must equal the link's assetKey, or it changes after reload.
	 */
	@OneToMany(
		mappedBy = "sku",
		targetEntity = SkuAssetXref.class,
		cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REFRESH},
		orphanRemoval = true
	)
	@MapKey(name = "assetKey")
	@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
	@BatchSize(size = 50)
	@IndexedEmbedded(structure = ObjectStructure.NESTED)
	@SortNatural
	protected Map<String, SkuAssetXref> assets      = new TreeMap<>();

	/**
	 * When no override is set, this answers the product's price without storing it, so the SKU
	 * keeps following the product. It throws NullPointerException if product is unset.
	 */
	public Money getRetailPrice() {
		return retailPrice == null ? this.product.getRetailPrice() : retailPrice;
	}

	/**
	 * Same fallback as getRetailPrice, using the product's sale price when no override is set.
	 */
	public Money getSalePrice() {
		return salePrice == null ? this.product.getSalePrice() : salePrice;
	}

	/**
	 * Sortable at two decimal places, so search can sort SKUs by the price in effect. For example,
	 * with no override and a product retail price of 10, the index gets 10 from the product.
	 */
	@ScaledNumberField(name = "retailPrice", decimalScale = 2, sortable = Sortable.YES)
	@IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "product")))
	public BigDecimal getRetailPriceAmount() {
		return getRetailPrice().getAmount();
	}

	/**
	 * Indexes the effective sale price the same way, so an override of 8 wins over a product sale
	 * price of 10.
	 */
	@ScaledNumberField(name = "salePrice", decimalScale = 2, sortable = Sortable.YES)
	@IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "product")))
	public BigDecimal getSalePriceAmount() {
		return getSalePrice().getAmount();
	}

	/**
	 * Delegates to the product, because a SKU stores no fulfillment type of its own.
	 */
	public FulfillmentType getFulfillmentType() {
		return product.getFulfillmentType();
	}

	public StockCheckType getStockCheckType() {
		return product.getStockCheckType();
	}

	/**
	 * Prints the stored override prices, not the fallback, so a null here means the product price
	 * applies. It also prints all three collections, which can trigger their loading, and it
	 * throws if product is null.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("id", id)
			.add("product", product.getId())
			.add("name", getName())
			.add("upc", upc)
			.add("description", getDescription())
			.add("retailPrice", retailPrice)
			.add("salePrice", salePrice)
			.add("skuOptions", skuOptions)
			.add("inventories", inventories)
			.add("assets", assets)
			.toString();
	}

	@Override
	public Long getId() {
		return id;
	}

	public Product getProduct() {
		return product;
	}

	public String getUpc() {
		return upc;
	}

	public List<SkuOption> getSkuOptions() {
		return skuOptions;
	}

	public List<Inventory> getInventories() {
		return inventories;
	}

	public Map<String, SkuAssetXref> getAssets() {
		return assets;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setProduct(final Product product) {
		this.product = product;
	}

	public void setUpc(final String upc) {
		this.upc = upc;
	}

	public void setRetailPrice(final Money retailPrice) {
		this.retailPrice = retailPrice;
	}

	public void setSalePrice(final Money salePrice) {
		this.salePrice = salePrice;
	}

	public void setSkuOptions(final List<SkuOption> skuOptions) {
		this.skuOptions = skuOptions;
	}

	public void setInventories(final List<Inventory> inventories) {
		this.inventories = inventories;
	}

	public void setAssets(final Map<String, SkuAssetXref> assets) {
		this.assets = assets;
	}
}
