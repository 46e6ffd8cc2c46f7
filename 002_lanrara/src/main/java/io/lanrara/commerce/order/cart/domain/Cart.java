/*
 * JPA entity for a cart stored in T_CART, cached in the "cart-entity" region and indexed by
 * Hibernate Search. The cart owns its items through a one-to-many that is mapped by CartItem.cart.
 * All operations cascade to the items and orphans are deleted, so removing an item from the set
 * deletes its row.
 */
package io.lanrara.commerce.order.cart.domain;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.SiteAware;
import io.lanrara.common.jpa.domain.template.UserMapping;
import io.lanrara.common.presentation.annotation.AdminEntity;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;

import java.util.LinkedHashSet;
import java.util.Set;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.engine.backend.types.ObjectStructure;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexedEmbedded;

@Entity
@Table(name = "T_CART")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "cart-entity")
@Indexed
@AdminEntity(name = "Cart")
public class Cart implements EssentialEntity<Cart>, SiteAware<Cart>, UserMapping<Cart> {

  @Id
  @IdGenerator(separate = true)
  protected Long id;

  /**
   * mappedBy makes CartItem.cart the owning side, so an item added here also needs setCart(this)
   * or CART_ID is not written. Items load sorted by priority, up to 20 collections per batch, and
   * the LinkedHashSet keeps that order in memory. They are indexed as nested objects.
   */
  @OneToMany(targetEntity = CartItem.class, mappedBy = "cart", cascade = {CascadeType.ALL},
      orphanRemoval = true)
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "cart-entity")
  @OrderBy("priority")
  @BatchSize(size = 20)
  @IndexedEmbedded(structure = ObjectStructure.NESTED)
  protected Set<CartItem> items = new LinkedHashSet<>();

  @Override
  public Long getId() {
    return id;
  }

  public Set<CartItem> getItems() {
    return items;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  /**
   * Hibernate tracks the orphan-removal collection instance itself, so on a managed cart, changing
   * the contents of getItems() works where swapping in a new set is rejected at flush.
   */
  public void setItems(final Set<CartItem> items) {
    this.items = items;
  }
}
