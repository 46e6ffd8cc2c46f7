/*
 * Declares the cart operations: saving a requested cart and loading one by id.
 */
package io.lanrara.commerce.order.cart.service;

import io.lanrara.commerce.order.cart.data.CartRequest;
import io.lanrara.commerce.order.cart.domain.mongo.Cart;

public interface CartService {

	Cart addCart(CartRequest cartRequest);

	Cart getCart(Long cartId);
}
