package features

import app.di.FeatureFlags
import app.dispatchers.AppScope

/** Provides the app's feature flags, read from the default, stored, remote, build and local sources. */
object FeatureFlagsFactory {
    @JvmStatic
    fun provideFeatureFlags(
        appScope: AppScope,
        defaultSource: FeatureSource,
        databaseSource: FeatureSource,
        remoteSource: FeatureSource,
        buildSource: FeatureSource,
        localSource: FeatureSource,
    ): FeatureFlags = SourcedFeatureFlags(appScope, listOf(defaultSource, databaseSource, remoteSource, buildSource, localSource))
}

private class SourcedFeatureFlags(private val appScope: AppScope, private val sources: List<FeatureSource>) : FeatureFlags()
