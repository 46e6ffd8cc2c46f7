/*
 * Holds cache region names, entry limits and TTL values for catalog data as constants, grouped by
 * region in nested classes. Each region gives an entity name and a query name, and Location adds
 * separate data and list-data names with their own longer TTLs.
 */
package io.lanrara.commerce.catalog.configuration;

public class CatalogCacheRegion {

    /**
     * 3600 is 60 × 60, one hour counted in seconds; every region's TTL uses it except
     * Subscription.
     */
    public final static int TTL_ONE_HOUR = 3600;
    public static class Product {

        public final static String ENTITY = "entity-product";
        public final static String QUERY = "query-product";
        /**
         * Product and Inventory allow the most entries, 100,000 each, while Category, Brand and
         * Location allow 1000.
         */
        public final static int MAX_ENTRIES = 100_000;
        public final static int TTL = TTL_ONE_HOUR;

    }
    public static class Category {

        public final static String ENTITY = "entity-category";
        public final static String QUERY = "query-category";
        public final static int MAX_ENTRIES = 1000;
        public final static int TTL = TTL_ONE_HOUR;

    }
    public static class Brand {

        public final static String ENTITY = "entity-brand";
        public final static String QUERY = "query-brand";
        public final static int MAX_ENTRIES = 1000;
        public final static int TTL = TTL_ONE_HOUR;

    }
    public static class Catalog {

        public final static String ENTITY = "entity-catalog";
        public final static String QUERY = "query-catalog";
        public final static int MAX_ENTRIES = 10_000;
        public final static int TTL = TTL_ONE_HOUR;

    }
    public static class FeaturedProduct {

        public final static String ENTITY = "entity-featuredProduct";
        public final static String QUERY = "query-featuredProduct";
        public final static int MAX_ENTRIES = 10_000;
        public final static int TTL = TTL_ONE_HOUR;

    }
    public static class Inventory {

        public final static String ENTITY = "entity-inventory";
        public final static String QUERY = "query-inventory";
        public final static int MAX_ENTRIES = 100_000;
        public final static int TTL = TTL_ONE_HOUR;

    }
    /**
     * Location's names put the region before the kind, the reverse of the other regions' names.
     */
    public static class Location {
        public final static String ENTITY = "location-entity";
        public final static String DATA = "location-data";
        public final static String LIST_DATA = "location-list-data";
        public final static String QUERY = "location-query";

        public final static int MAX_ENTRIES = 1000;
        public final static int TTL = TTL_ONE_HOUR;

        /**
         * 3600 × 24 = 86400, so data and list data are set to one day, against one hour for the
         * Location entity and query regions.
         */
        public final static int DATA_TTL = TTL_ONE_HOUR * 24;
        public final static int LIST_DATA_TTL = TTL_ONE_HOUR * 24;
    }
    public static class Subscription {

        public final static String ENTITY = "entity-subscription";
        public final static String QUERY = "query-subscription";
        public final static int MAX_ENTRIES = 10_000;
        public final static int TTL = 600; // 10 minutes

    }
}
