package app.di6

import m9.CacheKeyGenerator
import m9.CacheKeyResolver
import m9.NormalizedCacheFactory

data class DefaultApolloCacheTools(
    private val normalizedCacheFactory: NormalizedCacheFactory,
    private val cacheKeyGenerator: CacheKeyGenerator,
    private val cacheKeyResolver: CacheKeyResolver,
) : AnalyticsComponents {
    /**
     * Each getter returns the constructor value matching its return type, e.g. getEventTracker
     * returns the CacheKeyResolver.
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
