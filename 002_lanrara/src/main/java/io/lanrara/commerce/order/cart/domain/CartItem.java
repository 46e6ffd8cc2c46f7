/*
 * JPA entity for one cart line in T_CART_ITEM. It links to its cart and holds category, product
 * and SKU ids plus a quantity, each as an indexed field. It owns a map of named attributes that
 * cascades all operations with orphan removal and is indexed as nested objects.
 */
package io.lanrara.commerce.order.cart.domain;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.Priority;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MapKey;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.engine.backend.types.ObjectStructure;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexedEmbedded;

@Entity
@Table(name = "T_CART_ITEM")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "cart-entity")
@Indexed
public class CartItem implements EssentialEntity<CartItem>, Priority<CartItem> {

  @Id
  @IdGenerator
  protected Long id;

  /**
   * optional = false means an item must have a cart before it is persisted. Only REFRESH cascades,
   * so saving an item never saves a new cart. This side writes CART_ID and so decides membership
   * in Cart.items.
   */
  @ManyToOne(targetEntity = Cart.class, optional = false, cascade = {CascadeType.REFRESH})
  @JoinColumn(name = "CART_ID")
  protected Cart cart;

  /**
   * These ids are plain Long columns rather than associations, so nothing here checks that the
   * category, product or SKU exists.
   */
  @GenericField
  @Column(name = "CATEGORY_ID")
  protected Long categoryId;

  @GenericField
  @Column(name = "PRODUCT_ID")
  protected Long productId;

  @GenericField
  @Column(name = "SKU_ID")
  protected Long skuId;

  /**
   * Quantity is a nullable Integer with no range check; zero, negative or null values pass through
   * setQuantity unchanged.
   */
  @GenericField
  @Column(name = "QUANTITY")
  protected Integer quantity;

  @OneToMany(targetEntity = CartItemAttribute.class, mappedBy = "cartItem", cascade = {
      CascadeType.ALL}, orphanRemoval = true)
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "cart-entity")
  @BatchSize(size = 20)
  @MapKey(name = "name")
  @IndexedEmbedded(structure = ObjectStructure.NESTED)
  protected Map<String, CartItemAttribute> attributes = new HashMap<>();

  @Override
  public Long getId() {
    return id;
  }

  public Cart getCart() {
    return cart;
  }

  public Long getCategoryId() {
    return categoryId;
  }

  public Long getProductId() {
    return productId;
  }

  public Long getSkuId() {
    return skuId;
  }

  public Integer getQuantity() {
    return quantity;
  }

  public Map<String, CartItemAttribute> getAttributes() {
    return attributes;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setCart(final Cart cart) {
    this.cart = cart;
  }

  public void setCategoryId(final Long categoryId) {
    this.categoryId = categoryId;
  }

  public void setProductId(final Long productId) {
    this.productId = productId;
  }

  public void setSkuId(final Long skuId) {
    this.skuId = skuId;
  }

  public void setQuantity(final Integer quantity) {
    this.quantity = quantity;
  }

  public void setAttributes(final Map<String, CartItemAttribute> attributes) {
    this.attributes = attributes;
  }
}
