package io.lanrara.common.cache;

import java.net.URI;
import java.util.OptionalLong;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.cache.Cache;
import javax.cache.CacheManager;
import javax.cache.Caching;
import javax.cache.expiry.CreatedExpiryPolicy;
import javax.cache.expiry.Duration;
import javax.cache.spi.CachingProvider;

import com.github.benmanes.caffeine.jcache.configuration.CaffeineConfiguration;
import com.github.benmanes.caffeine.jcache.spi.CaffeineCachingProvider;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.stereotype.Component;

/**
 * In-memory caches of this application, kept in a JCache manager of the Caffeine provider that
 * belongs to this bean alone (its own manager URI), so two Spring contexts in one JVM never share
 * or close each other's caches. The manager is closed with the context.
 */
@Component
public class LocalCacheManager implements DisposableBean {

    private final CacheManager cacheManager;

    public LocalCacheManager() {
        // Looked up by class name, so the Caffeine provider is used even when another JCache
        // provider is on the classpath.
        CachingProvider provider = Caching.getCachingProvider(CaffeineCachingProvider.class.getName());
        // The provider returns the same manager for the same URI and class loader, so a fixed URI
        // would make beans in different contexts share caches and close them for each other.
        this.cacheManager = provider.getCacheManager(
                URI.create("lanrara-local-cache:" + UUID.randomUUID()), provider.getDefaultClassLoader());
    }

    /**
     * The cache of that name, or null when it has not been created.
     */
    public <K, V> Cache<K, V> getCache(String name) {
        return cacheManager.getCache(name);
    }

    /**
     * Creates a cache whose entries expire ttlSeconds after they were put (updates do not extend
     * them) and which keeps at most maxEntries entries, evicting the least useful ones beyond that.
     * Values are stored by reference. A ttl or size of 0 or less means no limit. When the cache
     * already exists with the same key and value types, that cache is returned.
     */
    public synchronized <K, V> Cache<K, V> createCache(String name, long ttlSeconds, long maxEntries,
                                                       Class<K> keyType, Class<V> valueType) {
        // Holding the lock means two callers never both reach createCache, which throws when the
        // name already exists. A cache of that name with other key or value types makes getCache
        // throw ClassCastException.
        Cache<K, V> existing = cacheManager.getCache(name, keyType, valueType);
        if (existing != null) {
            return existing;
        }
        CaffeineConfiguration<K, V> configuration = new CaffeineConfiguration<>();
        configuration.setTypes(keyType, valueType);
        // A caller that changes a cached object changes the cached entry too.
        configuration.setStoreByValue(false);
        if (ttlSeconds > 0) {
            configuration.setExpiryPolicyFactory(
                    CreatedExpiryPolicy.factoryOf(new Duration(TimeUnit.SECONDS, ttlSeconds)));
        }
        if (maxEntries > 0) {
            configuration.setMaximumSize(OptionalLong.of(maxEntries));
        }
        return cacheManager.createCache(name, configuration);
    }

    @Override
    public void destroy() {
        // Closing the manager closes every cache it created, and those caches cannot be used
        // afterwards.
        cacheManager.close();
    }
}
