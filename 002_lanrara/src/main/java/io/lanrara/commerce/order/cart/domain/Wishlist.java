/*
 * JPA entity for a wishlist stored in T_WISHLIST and cached in the "wishlist-entity" region. Its
 * items are mapped by WishlistItem.wishlist with full cascade and orphan removal, so removing an
 * item from the set deletes its row. Unlike Cart, its @IdGenerator carries no separate flag.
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
@Table(name = "T_WISHLIST")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "wishlist-entity")
@Indexed
@AdminEntity(name = "Wishlist")
public class Wishlist implements EssentialEntity<Wishlist>, SiteAware<Wishlist>, UserMapping<Wishlist> {

  @Id
  @IdGenerator
  protected Long id;

  /**
   * The item side owns WISHLIST_ID, so each added WishlistItem needs setWishlist(this) to be
   * stored as a member. Items load sorted by priority in batches of 20, and the LinkedHashSet
   * keeps that order.
   */
  @OneToMany(targetEntity = WishlistItem.class, mappedBy = "wishlist", cascade = {CascadeType.ALL},
      orphanRemoval = true)
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "wishlist-entity")
  @OrderBy("priority")
  @BatchSize(size = 20)
  @IndexedEmbedded(structure = ObjectStructure.NESTED)
  protected Set<WishlistItem> items = new LinkedHashSet<>();

  @Override
  public Long getId() {
    return id;
  }

  public Set<WishlistItem> getItems() {
    return items;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  /**
   * On a managed wishlist, edit the contents of getItems() rather than passing a new set, because
   * Hibernate rejects a replaced orphan-removal collection at flush.
   */
  public void setItems(final Set<WishlistItem> items) {
    this.items = items;
  }
}
