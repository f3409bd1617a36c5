/*
 * Builds the feature sources and the repository the graph needs for feature flags. Each source
 * factory returns a private implementation typed as FeatureSource, so callers only see the
 * interface. FeatureFlagsFactory then takes five such sources. FeatureRepository needs
 * FeatureFlags already built.
 */
package features

import app.di.FeatureFlags
import app.dispatchers.AppScope
import build.BuildInfo
import com.pelmerel.persistence.database.AppDatabase
import concurrency.IoDispatcher
import graphql.GraphqlClient
import network.ClientConfig

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class FeatureRepository(private val appScope: AppScope, private val featureFlags: FeatureFlags)

/**
 * Has no members; the sources here differ only in the dependencies their private classes keep.
 */
interface FeatureSource

private class BuildFeatureSource : FeatureSource

object BuildFeatureSourceFactory {
    @JvmStatic fun provideBuildFeatureSource(): FeatureSource = BuildFeatureSource()
}

/**
 * Sits among the feature factories but builds a network ClientConfig from build info and the app
 * scope.
 */
object ClientConfigFactory {
    @JvmStatic fun provideClientConfig(buildInfo: BuildInfo, appScope: AppScope): ClientConfig = ClientConfig(buildInfo, appScope)
}

/**
 * Keeps an IO dispatcher beside its data store, as RemoteFeatureSource does beside its GraphQL
 * client.
 */
private class DatabaseFeatureSource(private val appDatabase: AppDatabase, private val ioDispatcher: IoDispatcher) : FeatureSource

object DatabaseFeatureSourceFactory {
    @JvmStatic fun provideDatabaseFeatureSource(appDatabase: AppDatabase, ioDispatcher: IoDispatcher): FeatureSource = DatabaseFeatureSource(appDatabase, ioDispatcher)
}

private class DefaultFeatureSource : FeatureSource

object DefaultFeatureSourceFactory {
    @JvmStatic fun provideDefaultFeatureSource(): FeatureSource = DefaultFeatureSource()
}

object FeatureRepositoryFactory {
    @JvmStatic fun provideFeatureRepository(appScope: AppScope, featureFlags: FeatureFlags): FeatureRepository = FeatureRepository(appScope, featureFlags)
}

private class RemoteFeatureSource(private val graphqlClient: GraphqlClient, private val ioDispatcher: IoDispatcher) : FeatureSource

object RemoteFeatureSourceFactory {
    @JvmStatic fun provideRemoteFeatureSource(graphqlClient: GraphqlClient, ioDispatcher: IoDispatcher): FeatureSource = RemoteFeatureSource(graphqlClient, ioDispatcher)
}
