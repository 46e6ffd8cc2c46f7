/*
 * Holds cache region names and sizing constants for offer and dynamic-price caching; each type has
 * an entity region and a query region that share one entry limit and one TTL value.
 */
package io.lanrara.commerce.promotion.config;

public class PromotionCacheRegion {
    public static class Offer {
        public static final String ENTITY = "entity-offer";
        public static final String QUERY = "query-offer";
        public static final int MAX_ENTRIES = 10000;
        public static final int TTL = 86400;
    }

    public static class DynamicPrice {
        public static final String ENTITY = "entity-dynamicPrice";
        public static final String QUERY = "query-dynamicPrice";
        public static final int MAX_ENTRIES = 10000;
        public static final int TTL = 86400;
    }
}
