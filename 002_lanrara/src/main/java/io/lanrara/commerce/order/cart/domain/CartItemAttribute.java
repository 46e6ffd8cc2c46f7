/*
 * JPA entity for a named value attached to a cart item, stored in T_CART_ITEM_ATTRIBUTE and cached
 * in "cart-entity". Name and value come through the Attribute interface, as toString shows. The
 * cartItem reference is the owning side of CartItem.attributes.
 */
package io.lanrara.commerce.order.cart.domain;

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
@Table(name = "T_CART_ITEM_ATTRIBUTE")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "cart-entity")
@Indexed
public class CartItemAttribute implements EssentialEntity<CartItemAttribute>, Attribute<CartItemAttribute> {

	@Id
	@IdGenerator
	protected Long id;

  /**
   * The link is required and is joined through a column named CART_ID that holds the cart item's
   * id. Only REFRESH cascades to the item.
   */
  @ManyToOne(targetEntity = CartItem.class, optional = false, cascade = {CascadeType.REFRESH})
  @JoinColumn(name = "CART_ID")
  @IndexField
  protected CartItem cartItem;

	@Override
	public String toString() {
		// Prints only name and value, leaving out id and the cartItem association, so logging an
		// attribute does not touch the lazily linked item.
		return MoreObjects.toStringHelper(this).add("name", getName()).add("value", getValue()).toString();
	}

	@Override
	public Long getId() {
		return id;
	}

  public CartItem getCartItem() {
	  return cartItem;
  }

  public void setId(final Long id) {
		this.id = id;
	}

  public void setCartItem(final CartItem cartItem) {
	  this.cartItem = cartItem;
  }
}
