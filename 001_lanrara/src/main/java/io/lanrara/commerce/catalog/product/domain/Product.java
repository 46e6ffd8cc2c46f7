/*
 * Maps a catalog product to the T_PRODUCT table and to the "product" search index, combining
 * stored columns, owned child collections and values derived at indexing time. The two prices feed
 * a discount rate that is computed lazily and cleared by either price setter. The bundle links
 * feed a transient SKU set that is rebuilt each time getBundledSkus is read for a BUNDLED product.
 * Category links decide the default (parent) category: setCategory adds or re-flags links,
 * getParentCategory picks the flagged one, and the cart restriction getters read the product's own
 * embedded values and fall back to that category's restriction when a value is null. Indexing
 * annotations on the derived getters tell the search mapper which stored properties each indexed
 * value is derived from.
 */
package io.lanrara.commerce.catalog.product.domain;

import io.lanrara.commerce.catalog.addon.domain.AddonProductXref;
import io.lanrara.commerce.catalog.brand.domain.Brand;
import io.lanrara.commerce.catalog.category.domain.Category;
import io.lanrara.commerce.catalog.data.StockCheckTypeValueBridge;
import io.lanrara.commerce.catalog.domain.CatalogAware;
import io.lanrara.commerce.catalog.embeddable.CartRestriction;
import io.lanrara.commerce.catalog.product.data.BadgeTypeValueBridge;
import io.lanrara.commerce.catalog.product.data.ProductTypeValueBridge;
import io.lanrara.commerce.catalog.product.data.ReserveQuantityTypeValueBridge;
import io.lanrara.commerce.catalog.product.type.BadgeType;
import io.lanrara.commerce.catalog.product.type.ProductType;
import io.lanrara.commerce.catalog.product.type.ReserveQuantityType;
import io.lanrara.commerce.catalog.subscription.domain.Subscription;
import io.lanrara.commerce.catalog.type.StockCheckType;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.AvailableDatetime;
import io.lanrara.common.jpa.domain.template.DisplayTemplate;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.ExternalId;
import io.lanrara.common.jpa.domain.template.NameDescriptionIndex;
import io.lanrara.common.jpa.domain.template.SeoMetadata;
import io.lanrara.common.jpa.domain.template.SoftDelete;
import io.lanrara.common.jpa.domain.template.TagsMapping;
import io.lanrara.common.jpa.domain.template.UrlMapping;
import io.lanrara.common.jpa.domain.type.FulfillmentType;
import io.lanrara.common.money.Money;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.RestrictOnDelete;
import io.lanrara.common.search.bridge.FulfillmentTypeValueBridge;
import io.lanrara.common.search.bridge.MoneyValueBridge;
import io.lanrara.common.util.EnumTypeUtil;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MapKey;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.SortNatural;
import org.hibernate.search.engine.backend.types.Aggregable;
import org.hibernate.search.engine.backend.types.ObjectStructure;
import org.hibernate.search.engine.backend.types.Projectable;
import org.hibernate.search.engine.backend.types.Sortable;
import org.hibernate.search.mapper.pojo.automaticindexing.ReindexOnUpdate;
import org.hibernate.search.mapper.pojo.bridge.mapping.annotation.ValueBridgeRef;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexedEmbedded;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexingDependency;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.KeywordField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ObjectPath;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.PropertyValue;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ScaledNumberField;

/**
 * The entity lives in the second-level cache region entity-product with nonstrict read-write
 * caching, and each owned collection below uses the same region with read-write caching; admin
 * deletion of a product is configured to be prevented.
 */
@Entity
@Table(name = "T_PRODUCT")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-product")
@Indexed(index = "product")
@AdminEntity(name = "Product", restrictOnDelete = @RestrictOnDelete(preventDelete = true))
public class Product implements EssentialEntity<Product>, SoftDelete<Product>, UrlMapping<Product>,
    ExternalId<Product>, TagsMapping<Product>, DisplayTemplate<Product>, SeoMetadata<Product>,
    AvailableDatetime<Product>, CatalogAware<Product>, NameDescriptionIndex<Product> {

  /**
   * Assigned through the IdGenerator annotation; read and written through getId and setId.
   */
  @Id
  @IdGenerator
  protected Long id;

  /**
   * Stored with 19 digits of precision and 5 decimal places and indexed as a sortable scaled
   * number through MoneyValueBridge; setting it clears the cached discountRate.
   */
  @Column(name = "RETAIL_PRICE", precision = 19, scale = 5)
  @ScaledNumberField(valueBridge = @ValueBridgeRef(type = MoneyValueBridge.class), sortable = Sortable.YES)
  protected Money retailPrice;

  /**
   * Same storage and indexing as retailPrice; together they are the two inputs of getDiscountRate.
   */
  @Column(name = "SALE_PRICE", precision = 19, scale = 5)
  @ScaledNumberField(valueBridge = @ValueBridgeRef(type = MoneyValueBridge.class), sortable = Sortable.YES)
  protected Money salePrice;

  /**
   * Not persisted; holds the value last computed by getDiscountRate until a price setter resets it
   * to null.
   */
  @Transient
  protected Double discountRate;

  @Column(name = "MODEL")
  @KeywordField
  protected String model;

  /**
   * New products default to CHECK_QUANTITY until another type is set.
   */
  @Column(name = "STOCK_CHECK_TYPE")
  @KeywordField(valueBridge = @ValueBridgeRef(type = StockCheckTypeValueBridge.class))
  protected StockCheckType stockCheckType = StockCheckType.CHECK_QUANTITY;

  /**
   * New products default to SHIPPING.
   */
  @KeywordField(valueBridge = @ValueBridgeRef(type = FulfillmentTypeValueBridge.class))
  @Column(name = "FULFILLMENT_TYPE")
  protected FulfillmentType fulfillmentType = FulfillmentType.SHIPPING;

  /**
   * New products default to DISCRETE; only BUNDLED makes getBundledSkus rebuild its set.
   */
  @KeywordField(valueBridge = @ValueBridgeRef(type = ProductTypeValueBridge.class))
  @Column(name = "PRODUCT_TYPE")
  protected ProductType productType = ProductType.DISCRETE;

  /**
   * Stored in a single column, while the index receives it only as distinct type strings through
   * getBadgeTypes.
   */
  @Column(name = "BADGE_TYPES")
  protected BadgeType[] badgeTypes;

  @KeywordField(valueBridge = @ValueBridgeRef(type = ReserveQuantityTypeValueBridge.class))
  @Description(name = "예약 수량 확인 유형", comment = "예약 수량 확인 유형. 전체 몇 건, 상품별 몇 건, SKU 별 몇 건 또는 실제 재고를 보고 수량 확인")
  @Column(name = "RESERVE_QTY_TYPE")
  protected ReserveQuantityType reserveQuantityType;

  @Column(name = "RESERVABLE_QTY")
  @Description(name = "예약 구매 가능 수량", comment = "예약 구매 가능 수량. ReserveQuantityType 이 CHECK_INVENTORY 이 아닌 경우에만 이 값을 확인한다.")
  protected Integer reservableQuantity;

  @Column(name = "ESTIMATE_FULFILL_DATE")
  @Description(name = "예상 발송 일자", comment = "AvailableDatetime.availableUntil 은 예약 구매 마감일을 의미하며, 이 값은 예상 발송 일을 의미한다. 만약 예약 구매가 진행 중일 때 이 값을 변경하면, 이 상품을 예약 구매한 모든 Order.BackOrderFulfillmentGroup.estimateFulfillDate 가 변경되어야 한다.")
  protected LocalDateTime estimateFulfillDate;

  /**
   * Starts as false rather than null for new products.
   */
  @GenericField
  @Column(name = "IS_BACK_ORDERABLE")
  @Description(name = "백오더 가능 여부", comment = "재고가 없어도 백오더가 가능한지 여부")
  protected Boolean backOrderable = false;

  /**
   * Only REFRESH cascades, so saving or deleting the product leaves the brand row untouched;
   * getBrandId exposes its id to the index.
   */
  @ManyToOne(targetEntity = Brand.class, cascade = CascadeType.REFRESH)
  @JoinColumn(name = "BRAND_ID")
  protected Brand brand;

  /**
   * Only REFRESH cascades, so the gift wrap settings are shared and never saved or deleted through
   * the product.
   */
  @ManyToOne(targetEntity = GiftWrap.class, cascade = CascadeType.REFRESH)
  @JoinColumn(name = "WRAP_ID")
  @Description(name = "선물포장 정보", comment = "이 상품이 선물 포장을 지원하는 경우 선물 포장 설정 정보를 매핑한다.")
  protected GiftWrap giftWrap;

  /**
   * Starts as an empty instance so the restriction getters can read it before any value is set; a
   * null field inside it means the value comes from the default category.
   */
  @Embedded
  protected CartRestriction cartRestriction = new CartRestriction();

  /**
   * Cascade ALL with orphan removal, so dropping a link from this set deletes its row when the
   * product is flushed.
   */
  @OneToMany(targetEntity = AddonProductXref.class, mappedBy = "product", cascade = CascadeType.ALL, orphanRemoval = true)
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
  @BatchSize(size = 20)
  protected Set<AddonProductXref> addonProductXrefs = new HashSet<>();

  /**
   * Loaded ordered by priority and indexed as nested objects so that SKU fields are matched within
   * one SKU; getBundledSkus reads these sets on the bundled products.
   */
  @OneToMany(targetEntity = Sku.class, mappedBy = "product", cascade = CascadeType.ALL, orphanRemoval = true)
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
  @OrderBy(value = "priority")
  @BatchSize(size = 20)
  @IndexedEmbedded(structure = ObjectStructure.NESTED)
  protected Set<Sku> skus = new HashSet<>();

  /**
   * Links to categories, each carrying a default flag; maintained by setCategory and read by
   * getParentCategory and getAllParentCategoryIds.
   */
  @OneToMany(targetEntity = ProductCategoryXref.class, mappedBy = "product", cascade = CascadeType.ALL, orphanRemoval = true)
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
  @OrderBy(value = "priority")
  @BatchSize(size = 20)
  protected Set<ProductCategoryXref> productCategoryXrefs = new HashSet<>();

  /**
   * Mapped by parentProduct, so each link names this product as the bundle owner; the
   * LinkedHashSet keeps insertion order for links added in memory.
   */
  @OneToMany(targetEntity = ProductBundleXref.class, mappedBy = "parentProduct", cascade = CascadeType.ALL, orphanRemoval = true)
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
  @OrderBy(value = "priority")
  @BatchSize(size = 20)
  @IndexedEmbedded(structure = ObjectStructure.NESTED)
  protected Set<ProductBundleXref> bundleProducts = new LinkedHashSet<>();

  /**
   * Keyed by each attribute's name property, so the map cannot hold two attributes with the same
   * name.
   */
  @OneToMany(targetEntity = ProductAttribute.class, mappedBy = "product", cascade = CascadeType.ALL, orphanRemoval = true)
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
  @BatchSize(size = 20)
  @MapKey(name = "name")
  @IndexedEmbedded(structure = ObjectStructure.NESTED)
  protected Map<String, ProductAttribute> attributes = new HashMap<>();

  /**
   * Any element in this set makes isSubscriptionSupported return true.
   */
  @OneToMany(targetEntity = Subscription.class, mappedBy = "product", cascade = CascadeType.ALL, orphanRemoval = true)
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
  @BatchSize(size = 20)
  protected Set<Subscription> subscriptions = new HashSet<>();

  /**
   * Unlike the other collections REMOVE does not cascade, yet orphan removal still deletes links
   * dropped from the map; the TreeMap with natural sorting keeps entries ordered by assetKey.
   */
  @OneToMany(mappedBy = "product", targetEntity = ProductAssetXref.class, cascade = {CascadeType.MERGE, CascadeType.PERSIST,
      CascadeType.REFRESH}, orphanRemoval = true)
  @MapKey(name = "assetKey")
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
  @BatchSize(size = 50)
  @IndexedEmbedded(structure = ObjectStructure.NESTED)
  @SortNatural
  protected Map<String, ProductAssetXref> assets = new TreeMap<>();

  /**
   * Not persisted; filled by getBundledSkus for bundled products or by setBundledSkus.
   */
  @Transient
  protected Set<Sku> bundledSkus = new HashSet<>();

  /**
   * For a BUNDLED product, rebuilds the set as the union of the SKUs of every bundled product and
   * replaces the field; for any other type it returns the field unchanged, which stays empty
   * unless setBundledSkus filled it. With SHALLOW reindexing, changes to the bundleProducts
   * collection trigger reindexing, but changes inside the bundled products do not. For example,
   * bundled products with SKUs {a, b} and {b, c} give {a, b, c}.
   */
  @IndexedEmbedded(name = "bundledSkus", structure = ObjectStructure.NESTED)
  @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "bundleProducts")), reindexOnUpdate = ReindexOnUpdate.SHALLOW)
  public Set<Sku> getBundledSkus() {
    if (EnumTypeUtil.equals(getProductType(), ProductType.BUNDLED)) {
      Set<Sku> bundledSkus = new HashSet<>();
      for (ProductBundleXref xref : bundleProducts) {
        bundledSkus.addAll(xref.getBundledProduct().getSkus());
      }
      this.bundledSkus = bundledSkus;
    }
    return this.bundledSkus;
  }

  /**
   * Returns null while either price is null; the indexed value is recomputed whenever retailPrice
   * or salePrice changes.
   */
  @GenericField(name = "discountRate", sortable = Sortable.YES)
  @IndexingDependency(derivedFrom = {@ObjectPath(@PropertyValue(propertyName = "retailPrice")), @ObjectPath(@PropertyValue(propertyName = "salePrice"))})
  public Double getDiscountRate() {
    // Once computed, the rate is cached until setRetailPrice or setSalePrice clears it.
    if (discountRate != null) {
      return discountRate;
    }
    if (retailPrice != null && salePrice != null) {
      // Discount is 100 minus the sale price as a percentage of the retail price, rounded half-up
      // to 2 places. For example, retail 20000 and sale 15000 gives 75.00%, so the rate is 25.0.
      discountRate = 100d - salePrice.getPercentage(retailPrice, 2, RoundingMode.HALF_UP);
    }
    return discountRate;
  }

  /**
   * Maps each badge to its type string and drops duplicates through a set, so the list order is
   * not defined. Returns null, not an empty list, when the array is null or empty.
   * ReindexOnUpdate.NO means that changing badgeTypes does not by itself trigger reindexing.
   */
  @GenericField(name = "badgeTypes", valueBridge = @ValueBridgeRef(type = BadgeTypeValueBridge.class))
  @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "badgeTypes")), reindexOnUpdate = ReindexOnUpdate.NO)
  public List<String> getBadgeTypes() {
    if (ArrayUtils.isNotEmpty(badgeTypes)) {
      Set<String> badges = new HashSet<>();
      for (BadgeType badgeType : badgeTypes) {
        badges.add(badgeType.getType());
      }
      return new ArrayList<>(badges);
    }
    return null;
  }

  /**
   * Null when no brand is set; with ReindexOnUpdate.NO, switching the brand does not by itself
   * trigger reindexing.
   */
  @GenericField(name = "brandId")
  @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "brand")), reindexOnUpdate = ReindexOnUpdate.NO)
  public Long getBrandId() {
    return brand == null ? null : brand.getId();
  }

  /**
   * True when the set holds at least one element, false when it is null or empty.
   */
  @GenericField(name = "subscriptionSupported")
  @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "subscriptions")))
  public boolean isSubscriptionSupported() {
    return CollectionUtils.isNotEmpty(subscriptions);
  }

  /**
   * Returns the product's own value when it is not null and otherwise the default category's
   * value; reaching the category in that case requires a default category link to exist.
   */
  public Boolean getCancellable() {
    return cartRestriction.getCancellable() == null ? getParentCategory().getCartRestriction().getCancellable() :
        cartRestriction.getCancellable();
  }

  /**
   * Same fallback to the default category as getCancellable, for the returnable flag.
   */
  public Boolean getReturnable() {
    return cartRestriction.getReturnable() == null ? getParentCategory().getCartRestriction().getReturnable() :
        cartRestriction.getReturnable();
  }

  /**
   * Same fallback to the default category as getCancellable, for the exchangeable flag.
   */
  public Boolean getExchangable() {
    return cartRestriction.getExchangable() == null ? getParentCategory().getCartRestriction().getExchangable() :
        cartRestriction.getExchangable();
  }

  /**
   * Same fallback to the default category as getCancellable, for the registered-customer-only
   * flag.
   */
  public Boolean getRegisteredCustomerOnly() {
    return cartRestriction.getRegisteredCustomerOnly() == null ?
        getParentCategory().getCartRestriction().getRegisteredCustomerOnly() :
        cartRestriction.getRegisteredCustomerOnly();
  }

  /**
   * Same fallback to the default category as getCancellable; a product value of 0 is not null, so
   * it is kept rather than inherited.
   */
  public Integer getMinOrderQuantity() {
    return cartRestriction.getMinOrderQuantity() == null ?
        getParentCategory().getCartRestriction().getMinOrderQuantity() :
        cartRestriction.getMinOrderQuantity();
  }

  /**
   * Same fallback to the default category as getCancellable, for the order maximum.
   */
  public Integer getMaxOrderQuantity() {
    return cartRestriction.getMaxOrderQuantity() == null ?
        getParentCategory().getCartRestriction().getMaxOrderQuantity() :
        cartRestriction.getMaxOrderQuantity();
  }

  /**
   * Same fallback to the default category as getCancellable, for the per-day order maximum.
   */
  public Integer getMaxOrderQuantityForDay() {
    return cartRestriction.getMaxOrderQuantityForDay() == null ?
        getParentCategory().getCartRestriction().getMaxOrderQuantityForDay() :
        cartRestriction.getMaxOrderQuantityForDay();
  }

  /**
   * Only a null array falls back to the category; an empty array counts as the product's own value
   * and is returned as is.
   */
  public String[] getAllowPaymentMethods() {
    return cartRestriction.getAllowPaymentMethods() == null ?
        getParentCategory().getCartRestriction().getAllowPaymentMethods() :
        cartRestriction.getAllowPaymentMethods();
  }


  /**
   * Makes the category the default link, adding a link if none exists and clearing the default
   * flag on every other link.
   */
  public void setParentCategory(Category category) {
    setCategory(category, true);
  }

  /**
   * Adds or re-flags the link for one category. With defaultCategory true, every other default
   * link is cleared. With false, an existing default is kept, unless none exists. For example,
   * with links A (default) and B, setCategory(C, false) adds C as non-default, while
   * setCategory(C, true) clears A and adds C as default. On a product with no links,
   * setCategory(C, false) still adds C as default. A null category changes nothing.
   */
  public void setCategory(Category category, boolean defaultCategory) {
    if (category == null) {
      return;
    }
    boolean added = false;
    Category parent = null;
    for (ProductCategoryXref xref : CollectionUtils.emptyIfNull(productCategoryXrefs)) {
      // An existing link for the same category, by Category.equals, is re-flagged instead of
      // duplicated.
      if (xref.getCategory().equals(category)) {
        added = true;
        xref.setDefaultCategory(defaultCategory);
        parent = category;
      } else if (xref.isDefaultCategory()) {
        if (defaultCategory) {
          xref.setDefaultCategory(false);
        } else {
          parent = xref.getCategory();
        }
      }
    }

    // parent stays null when no other link is the default, so the new link then becomes the
    // default.
    if (parent == null) {
      defaultCategory = true;
    }

    // Only a category without a link gets a new one, which points back to this product so the
    // cascade persists it.
    if (!added) {
      ProductCategoryXref xref = new ProductCategoryXref();
      xref.setCategory(category);
      xref.setProduct(this);
      xref.setDefaultCategory(defaultCategory);
      productCategoryXrefs.add(xref);
    }
  }

  /**
   * Returns the category of the first link flagged default in iteration order, or null when the
   * set is null or no link is flagged.
   */
  public Category getParentCategory() {
    for (ProductCategoryXref xref : CollectionUtils.emptyIfNull(getProductCategoryXrefs())) {
      if (xref.isDefaultCategory()) {
        return xref.getCategory();
      }
    }
    return null;
  }

  /**
   * Indexed for aggregation only, not for sorting or projection, and recomputed when
   * productCategoryXrefs changes.
   */
  @GenericField(name = "parentCategoryId", sortable = Sortable.NO, projectable = Projectable.NO, aggregable = Aggregable.YES)
  @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "productCategoryXrefs")))
  public Long getParentCategoryId() {
    Category parent = getParentCategory();
    return parent == null ? null : parent.getId();
  }

  /**
   * Collects each linked category's id plus the ids that its getAllParentCategoryIds returns,
   * deduplicated through a set, so an ancestor shared by two linked categories appears once; the
   * list order is not defined.
   */
  @GenericField(name = "allParentCategoryIds", sortable = Sortable.NO, projectable = Projectable.NO, aggregable = Aggregable.YES)
  @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "productCategoryXrefs")))
  public List<Long> getAllParentCategoryIds() {
    Set<Long> ids = new HashSet<>();
    for (ProductCategoryXref xref : CollectionUtils.emptyIfNull(getProductCategoryXrefs())) {
      ids.add(xref.getCategory().getId());
      ids.addAll(xref.getCategory().getAllParentCategoryIds());
    }
    return new ArrayList<>(ids);
  }

  /**
   * Fills the default meta title and description from the product's name and description, so call
   * it after those are set.
   */
  public void arrangeSeoMetadata() {
    setDefaultMetaTitle(getName());
    setDefaultMetaDescription(getDescription());
  }

  @Override
  public Long getId() {
    return id;
  }

  public Money getRetailPrice() {
    return retailPrice;
  }

  public Money getSalePrice() {
    return salePrice;
  }

  public String getModel() {
    return model;
  }

  public StockCheckType getStockCheckType() {
    return stockCheckType;
  }

  public FulfillmentType getFulfillmentType() {
    return fulfillmentType;
  }

  public ProductType getProductType() {
    return productType;
  }

  public ReserveQuantityType getReserveQuantityType() {
    return reserveQuantityType;
  }

  public Integer getReservableQuantity() {
    return reservableQuantity;
  }

  public LocalDateTime getEstimateFulfillDate() {
    return estimateFulfillDate;
  }

  public Boolean getBackOrderable() {
    return backOrderable;
  }

  public Brand getBrand() {
    return brand;
  }

  public GiftWrap getGiftWrap() {
    return giftWrap;
  }

  public Set<AddonProductXref> getAddonProductXrefs() {
    return addonProductXrefs;
  }

  public Set<Sku> getSkus() {
    return skus;
  }

  public Set<ProductBundleXref> getBundleProducts() {
    return bundleProducts;
  }

  public Map<String, ProductAttribute> getAttributes() {
    return attributes;
  }

  public Set<Subscription> getSubscriptions() {
    return subscriptions;
  }

  public Map<String, ProductAssetXref> getAssets() {
    return assets;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  /**
   * Clearing discountRate makes the next getDiscountRate call recompute from the new price;
   * without it the old rate would keep being returned.
   */
  public void setRetailPrice(final Money retailPrice) {
    this.retailPrice = retailPrice;
    this.discountRate = null;
  }

  /**
   * Clears the cached discount rate for the same reason as setRetailPrice.
   */
  public void setSalePrice(final Money salePrice) {
    this.salePrice = salePrice;
    this.discountRate = null;
  }

  public void setModel(final String model) {
    this.model = model;
  }

  public void setStockCheckType(final StockCheckType stockCheckType) {
    this.stockCheckType = stockCheckType;
  }

  public void setFulfillmentType(final FulfillmentType fulfillmentType) {
    this.fulfillmentType = fulfillmentType;
  }

  public void setProductType(final ProductType productType) {
    this.productType = productType;
  }

  public void setBadgeTypes(final BadgeType[] badgeTypes) {
    this.badgeTypes = badgeTypes;
  }

  public void setReserveQuantityType(final ReserveQuantityType reserveQuantityType) {
    this.reserveQuantityType = reserveQuantityType;
  }

  public void setReservableQuantity(final Integer reservableQuantity) {
    this.reservableQuantity = reservableQuantity;
  }

  public void setEstimateFulfillDate(final LocalDateTime estimateFulfillDate) {
    this.estimateFulfillDate = estimateFulfillDate;
  }

  public void setBackOrderable(final Boolean backOrderable) {
    this.backOrderable = backOrderable;
  }

  public void setBrand(final Brand brand) {
    this.brand = brand;
  }

  public void setGiftWrap(final GiftWrap giftWrap) {
    this.giftWrap = giftWrap;
  }

  public void setAddonProductXrefs(final Set<AddonProductXref> addonProductXrefs) {
    this.addonProductXrefs = addonProductXrefs;
  }

  /**
   * Replaces the whole collection instance rather than its contents; the other collection setters
   * below do the same.
   */
  public void setSkus(final Set<Sku> skus) {
    this.skus = skus;
  }

  public void setProductCategoryXrefs(final Set<ProductCategoryXref> productCategoryXrefs) {
    this.productCategoryXrefs = productCategoryXrefs;
  }

  public void setBundleProducts(final Set<ProductBundleXref> bundleProducts) {
    this.bundleProducts = bundleProducts;
  }

  public void setAttributes(final Map<String, ProductAttribute> attributes) {
    this.attributes = attributes;
  }

  public void setSubscriptions(final Set<Subscription> subscriptions) {
    this.subscriptions = subscriptions;
  }

  public void setAssets(final Map<String, ProductAssetXref> assets) {
    this.assets = assets;
  }

  /**
   * Only lasts for products that are not BUNDLED, because getBundledSkus overwrites the field for
   * bundled ones on every read.
   */
  public void setBundledSkus(final Set<Sku> bundledSkus) {
    this.bundledSkus = bundledSkus;
  }

  /**
   * Protected, so outside code reads restrictions through the getters above, which apply the
   * category fallback.
   */
  protected CartRestriction getCartRestriction() {
    return cartRestriction;
  }

  protected void setCartRestriction(final CartRestriction cartRestriction) {
    this.cartRestriction = cartRestriction;
  }

  /**
   * Package-private; getParentCategory, getParentCategoryId and getAllParentCategoryIds read the
   * links through it.
   */
  Set<ProductCategoryXref> getProductCategoryXrefs() {
    return productCategoryXrefs;
  }
}
