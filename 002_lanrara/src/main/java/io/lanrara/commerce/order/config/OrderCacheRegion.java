/*
 * Holds cache region names, entry limits and time-to-live values for the order service's caches,
 * grouped by kind of cached data. Each group pairs an entity region with a query region and caps
 * each at 10000 entries.
 */
package io.lanrara.commerce.order.config;

public class OrderCacheRegion {
	
	/**
	 * Reads as seconds: 60 * 60 = 3600 is one hour. The same unit makes 10 * 60 = 600 ten minutes
	 * and 24 * 60 * 60 = 86400 one day.
	 */
	public static final long TTL_ONE_HOUR = 60 * 60;
	
	public static class Order {
		public static final String ENTITY = "order-entity";
		public static final String QUERY = "order-query";

		public static final int MAX_ENTRIES = 10000;
		public static final int TTL = 60 * 60;
	}

	public static class Cart {
		public static final String ENTITY = "cart-entity";
		public static final String QUERY = "cart-query";

		public static final int MAX_ENTRIES = 10000;
		/**
		 * Carts and wishlists expire after 600, a sixth of the order TTL of 3600.
		 */
		public static final int TTL = 10 * 60;
	}

	public static class Wishlist {
		public static final String ENTITY = "wishlist-entity";
		public static final String QUERY = "wishlist-query";

		public static final int MAX_ENTRIES = 10000;
		public static final int TTL = 10 * 60;
	}

	public static class FulfillmentMessage {
		public static final String ENTITY = "fulfillmentMessage-entity";
		public static final String QUERY = "fulfillmentMessage-query";

		public static final int MAX_ENTRIES = 10000;
		public static final int TTL = 24 * 60 * 60;
	}

	public static class Data {
		public static final String ENTITY = "order-data-entity";
		public static final String QUERY = "order-data-query";

		public static final int MAX_ENTRIES = 10000;
		public static final int TTL = 24 * 60 * 60;
	}
}
