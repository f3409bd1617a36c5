/*
 * Bundles an Apollo normalized cache factory, cache key generator and cache key resolver, exposing
 * each through an AnalyticsComponents getter.
 */
package app.di6

import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory

data class DefaultApolloCacheTools(
    private val normalizedCacheFactory: NormalizedCacheFactory,
    private val cacheKeyGenerator: CacheKeyGenerator,
    private val cacheKeyResolver: CacheKeyResolver,
) : AnalyticsComponents {
    /**
     * Each getter returns its constructor value as is; as a data class, equality and copy also
     * rest on these three values.
     */
    override fun getAnalyticsTracker(): NormalizedCacheFactory {
        return normalizedCacheFactory
    }

    override fun getEventTracker(): CacheKeyResolver {
        return cacheKeyResolver
    }

    override fun getCrashReporter(): CacheKeyGenerator {
        return cacheKeyGenerator
    }
}
