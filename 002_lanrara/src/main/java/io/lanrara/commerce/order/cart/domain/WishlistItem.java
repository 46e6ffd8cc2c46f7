/*
 * JPA entity for one wishlist entry in T_WISHLIST_ITEM, holding only an indexed product id and a
 * required link to its wishlist.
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
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;

@Entity
@Table(name = "T_WISHLIST_ITEM")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "wishlist-entity")
@Indexed
public class WishlistItem implements EssentialEntity<WishlistItem>, Priority<WishlistItem> {

  @Id
  @IdGenerator
  protected Long id;

  /**
   * optional = false requires a wishlist before persisting, and only REFRESH cascades. This side
   * writes WISHLIST_ID, so setWishlist decides membership in Wishlist.items.
   */
  @ManyToOne(targetEntity = Wishlist.class, optional = false, cascade = {CascadeType.REFRESH})
  @JoinColumn(name = "WISHLIST_ID")
  protected Wishlist wishlist;

  /**
   * Stored as a plain Long with no association, so nothing here checks the product exists; unlike
   * CartItem there is no quantity or SKU.
   */
  @GenericField
  @Column(name = "PRODUCT_ID")
  protected Long productId;

  @Override
  public Long getId() {
    return id;
  }

  public Wishlist getWishlist() {
    return wishlist;
  }

  public Long getProductId() {
    return productId;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setWishlist(final Wishlist wishlist) {
    this.wishlist = wishlist;
  }

  public void setProductId(final Long productId) {
    this.productId = productId;
  }
}
