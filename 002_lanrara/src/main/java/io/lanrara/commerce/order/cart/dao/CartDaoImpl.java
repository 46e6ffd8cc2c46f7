/*
 * Builds Mongo cart and cart-item objects whose ids come from named sequences in a
 * SequenceGenerator, and hands out the cart repository. The generator is built over the
 * MongoTemplate qualified "orderMongoTemplate".
 */
package io.lanrara.commerce.order.cart.dao;

import io.lanrara.commerce.order.cart.dao.mongo.CartMongoRepository;
import io.lanrara.commerce.order.cart.domain.mongo.Cart;
import io.lanrara.commerce.order.cart.domain.mongo.CartItem;
import io.lanrara.common.jpa.mongo.SequenceGenerator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Repository;

@Repository(value = "rcmCartDao")
public class CartDaoImpl implements CartDao {

  protected final CartMongoRepository cartMongoRepository;
  protected final MongoTemplate mongoTemplate;
  protected final SequenceGenerator sequenceGenerator;

  /**
   * Both dependencies use required = false, so either arrives as null when its bean does not
   * exist; the SequenceGenerator is built from whatever template was passed.
   */
  public CartDaoImpl(
      @Autowired(required = false) CartMongoRepository cartMongoRepository,
      @Autowired(required = false) @Qualifier("orderMongoTemplate")
          MongoTemplate mongoTemplate) {
    this.cartMongoRepository = cartMongoRepository;
    this.mongoTemplate = mongoTemplate;
    this.sequenceGenerator = new SequenceGenerator(mongoTemplate);
  }

  @Override
  public Cart createCart() {
    Cart cart = new Cart();

    // Only the id is set; the cart is not saved here. Carts and items draw from different sequence
    // names, so they are numbered independently and a cart and an item can carry the same number.
    cart.setId(sequenceGenerator.generateSequence("cart_sequence"));

    return cart;
  }

  @Override
  public CartMongoRepository getMongoRepository() {
    // Returns null when no CartMongoRepository bean was created.
    return cartMongoRepository;
  }

  @Override
  public CartItem createCartItem() {
    CartItem cartItem = new CartItem();

    cartItem.setId(sequenceGenerator.generateSequence("cart_item_sequence"));

    return cartItem;
  }
}
