/*
 * Declares factories for Mongo-side Cart and CartItem objects and a getter for the cart Mongo
 * repository.
 */
package io.lanrara.commerce.order.cart.dao;

import io.lanrara.commerce.order.cart.dao.mongo.CartMongoRepository;
import io.lanrara.commerce.order.cart.domain.mongo.Cart;
import io.lanrara.commerce.order.cart.domain.mongo.CartItem;

public interface CartDao {

  Cart createCart();

  CartMongoRepository getMongoRepository();

  CartItem createCartItem();
}
