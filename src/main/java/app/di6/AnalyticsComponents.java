/*
 * Bundles three Apollo normalized-cache parts, a NormalizedCacheFactory, a CacheKeyResolver and a
 * CacheKeyGenerator, each returned by its own getter.
 */
package app.di6;

import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory;
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator;
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver;

public interface AnalyticsComponents
{
    NormalizedCacheFactory getAnalyticsTracker();

    CacheKeyResolver getEventTracker();

    CacheKeyGenerator getCrashReporter();
}
