package app.di6;

import cache.CacheFactory;
import cache.KeyGenerator;
import cache.KeyResolver;

/**
 * Exposes the cache factory, key resolver and key generator as one bundle.
 */
public interface AnalyticsComponents
{
    CacheFactory getAnalyticsTracker();

    KeyResolver getEventTracker();

    KeyGenerator getCrashReporter();
}
