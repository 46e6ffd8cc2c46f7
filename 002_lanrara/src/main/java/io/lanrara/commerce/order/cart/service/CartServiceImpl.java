/*
 * Builds and saves shopping carts in MongoDB through CartDao. addCart first resolves a cart with
 * getCart, which loads it by id or creates and saves a new one. It then copies the customer id,
 * merges each requested item keyed by SKU, and saves the cart again. Both public methods run under
 * the order Mongo transaction manager.
 */
package io.lanrara.commerce.order.cart.service;

import io.lanrara.commerce.order.cart.dao.CartDao;
import io.lanrara.commerce.order.cart.data.CartItemRequest;
import io.lanrara.commerce.order.cart.data.CartRequest;
import io.lanrara.commerce.order.cart.domain.mongo.Cart;
import io.lanrara.commerce.order.cart.domain.mongo.CartItem;
import io.lanrara.commerce.order.config.OrderMongodbSetting;

import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("rcmCartService")
public class CartServiceImpl implements CartService {

	private static final Logger log = LoggerFactory.getLogger(CartServiceImpl.class);
	protected final CartDao cartDao;

	public CartServiceImpl(CartDao cartDao) {
		this.cartDao = cartDao;
	}

	@Override
	@Transactional(OrderMongodbSetting.TRANSACTION_MANAGER)
	public Cart addCart(CartRequest cartRequest) {
		// A null or unknown cart id yields a new cart that has already been saved once before any
		// items are merged.
		Cart cart = getCart(cartRequest.getCartId());
		cart.setCustomerId(cartRequest.getCustomerId());
		if (CollectionUtils.isNotEmpty(cartRequest.getItems())) {
			for (CartItemRequest item : cartRequest.getItems()) {
				if (item.getSkuId() != null) {
					// Items are matched by SKU, so a repeated SKU updates the existing line
					// instead of adding a second one. Requests with a null SKU are skipped.
					CartItem cartItem = cart.findExistItem(item.getSkuId());
					if (cartItem == null) {
						cartItem = cartDao.createCartItem();
						cartItem.setSkuId(item.getSkuId());
						cartItem.setCategoryId(item.getCategoryId());
						cartItem.setProductId(item.getProductId());
						cart.getItems().add(cartItem);
					}
					// Quantity is overwritten, not added: an existing line holding 2 that receives
					// a request for 3 ends with 3.
					cartItem.setQuantity(item.getQuantity());
					cartItem.mergeAttributes(item.getAttributes());
				}
			}
		}
		return cartDao.getMongoRepository().save(cart);
	}

	@Override
	@Transactional(OrderMongodbSetting.TRANSACTION_MANAGER)
	public Cart getCart(Long cartId) {
		if (cartId != null) {
			Optional<Cart> cart = cartDao.getMongoRepository().findById(cartId);
			return cart.orElseGet(() -> createCart());
		}
		return createCart();
	}

	protected Cart createCart() {
		Cart cart = cartDao.createCart();
		log.info("Created new cart successfully");
		return cartDao.getMongoRepository().save(cart);
	}
}
