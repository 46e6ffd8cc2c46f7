/*
 * Spring Data Mongo repository for Cart documents keyed by Long. The expression defaults to true,
 * so it is active unless platform.config.provider.mongo is set to false.
 */
package io.lanrara.commerce.order.cart.dao.mongo;

import io.lanrara.commerce.order.cart.domain.mongo.Cart;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.data.mongodb.repository.MongoRepository;

@ConditionalOnExpression("${platform.config.provider.mongo:true}")
public interface CartMongoRepository extends MongoRepository<Cart, Long> {
}
