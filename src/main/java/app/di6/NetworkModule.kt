/*
 * Builds the app's networking objects: each function constructs one interceptor, connection pool,
 * OkHttp client, Apollo GraphQL client or cache setup from the dependencies handed to it. The
 * three OkHttp clients differ in which interceptors they run and in their retry and timeout
 * settings, while all take the connection pool from the caller. The Apollo clients wrap a supplied
 * OkHttp client and point at the GraphQL host read from BuildHostSelector. Two of them also use a
 * normalized cache: an in-memory layer chained in front of a SQLite store, with objects keyed by
 * their id plus the field's type name.
 */
package app.di6

import android.content.Context
import app.analytics3.AnalyticsTracker
import app.audio.limiter.ConnectivityMonitor
import app.audio.limiter.NetworkMonitor
import app.buildhost.BuildHostSelector
import app.buildhost.HostUrlSource
import app.dispatchers.AppScope
import app.preferences.SettingsPair
import app.session.GQLClientCacheKey
import app.settings.HostTypeSettings
import app.settings.NetworkingSettingsRepo
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.okHttpClient
import com.pelmerel.app.core.events.EventSink
import java.time.Duration
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

object NetworkModule {
    /**
     * A pool built with OkHttp's default limits; every client below takes the pool from its caller
     * rather than creating its own.
     */
    fun createConnectionPool(): ConnectionPool {
        return ConnectionPool()
    }

    fun createLongNetworkRequestInterceptor(eventsPublisher: EventSink): LongNetworkRequestInterceptor {
        return LongNetworkRequestInterceptor(eventsPublisher)
    }

    fun createAuthorizationInterceptor(headersBuilder: HeadersProvider): AuthorizationInterceptor {
        return AuthorizationInterceptor(headersBuilder)
    }

    fun createDeviceContextInterceptor(headersBuilder: HeadersProvider): HeadersInterceptor {
        return HeadersInterceptor(headersBuilder)
    }

    fun createTogglesHeaderInterceptor(featuresManager: AnalyticsTracker): FeaturesHeadersInterceptor {
        return FeaturesHeadersInterceptor(featuresManager)
    }

    fun createRetryInterceptor(): RetryInterceptor {
        return RetryInterceptor(maxRetries = 3)
    }

    fun createAppContextProvider(context: Context, appScope: AppScope): NetworkMonitor {
        return ConnectivityMonitor(context, appScope)
    }

    fun createOkHttpClient(
        retryInterceptor: RetryInterceptor,
        authorizationInterceptor: AuthorizationInterceptor,
        failedRequestTrackerInterceptor: AuthInterceptor,
        deviceContextInterceptor: HeadersInterceptor,
        togglesHeaderInterceptor: FeaturesHeadersInterceptor,
        longNetworkRequestInterceptor: LongNetworkRequestInterceptor,
        connectionPool: ConnectionPool
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order added, so authorization handles the
        // outgoing request first and the long-request interceptor last, while responses pass back
        // in reverse; retryOnConnectionFailure(true) also lets OkHttp quietly retry on
        // connection-level failures.
        return OkHttpClient.Builder()
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(retryInterceptor)
            .addInterceptor(failedRequestTrackerInterceptor)
            .addInterceptor(deviceContextInterceptor)
            .addInterceptor(togglesHeaderInterceptor)
            .addInterceptor(longNetworkRequestInterceptor)
            .connectionPool(connectionPool)
            .retryOnConnectionFailure(true)
            .build()
    }

    fun createLongRequestHttpClient(
        authorizationInterceptor: AuthorizationInterceptor,
        deviceContextInterceptor: HeadersInterceptor,
        longNetworkRequestInterceptor: LongNetworkRequestInterceptor,
        connectionPool: ConnectionPool
    ): OkHttpClient {
        // This client has no retry or feature-header interceptor and does not retry on connection
        // failure, so a failed connection surfaces at once. callTimeout caps the whole call at 10
        // seconds, including connecting and reading the body.
        return OkHttpClient.Builder()
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(deviceContextInterceptor)
            .addInterceptor(longNetworkRequestInterceptor)
            .eventListener(RequestEventListener())
            .callTimeout(Duration.ofSeconds(10))
            .connectionPool(connectionPool)
            .retryOnConnectionFailure(false)
            .build()
    }

    fun createDeviceHttpClient(
        deviceContextInterceptor: HeadersInterceptor,
        failedRequestTrackerInterceptor: AuthInterceptor,
        connectionPool: ConnectionPool,
    ): OkHttpClient {
        // Sends device headers and failure tracking only, with no authorization interceptor, and
        // keeps OkHttp's default timeouts and retry behaviour.
        return OkHttpClient.Builder()
            .addInterceptor(deviceContextInterceptor)
            .addInterceptor(failedRequestTrackerInterceptor)
            .connectionPool(connectionPool)
            .build()
    }

    fun createApolloClientWithFailureTracking(
        okHttpClient: OkHttpClient,
        failedRequestTrackerInterceptor: AuthInterceptor,
        hostsConfig: BuildHostSelector,
    ): ApolloClient {
        // The URL is read once here, so a host change made after the client is built does not
        // reach it.
        val graphqlServerUrl = hostsConfig.getHostLabel(HostUrlSource.GraphQL())
        // Adds failure tracking at the Apollo level but no normalized cache, so every operation
        // goes to the network.
        return ApolloClient.Builder()
            .serverUrl(graphqlServerUrl)
            .addInterceptor(failedRequestTrackerInterceptor)
            .okHttpClient(okHttpClient)
            .build()
    }

    fun createFailedRequestTracker(eventsPublisher: EventSink): AuthInterceptor {
        return ApiMetricsInterceptor(eventsPublisher)
    }

    fun createApolloCache(): AnalyticsComponents {
        // 10 * 1024 * 1024 = 10,485,760 bytes of memory cache. Chaining puts it in front of the
        // SQLite store, so reads check memory first and fall back to the database.
        val apolloCacheFactory: NormalizedCacheFactory = MemoryCacheFactory(10 * 1024 * 1024)
        Class.forName("org.sqlite.JDBC") // its JDBC driver, registered for the class loader that opens the cache
        val sqlCacheStore = SqlNormalizedCacheFactory("jdbc:sqlite:apollo-cache.db") // the served JVM build of the cache takes a JDBC URL
        val cacheStore = apolloCacheFactory.chain(sqlCacheStore)

        // Pairs the chained store with the key generator and field resolver defined at the bottom
        // of this object.
        return DefaultApolloCacheTools(
            normalizedCacheFactory = cacheStore,
            cacheKeyGenerator = CacheKeyResolver(),
            cacheKeyResolver = DefaultFieldResolver()
        )
    }

    fun createSettingsStore(
        settingsStorage: SettingsPair
    ): NetworkingSettingsRepo {
        return HostTypeSettings(settingsStorage)
    }

    fun createApolloClientNoTracker(
        okHttpClient: OkHttpClient,
        hostsConfig: BuildHostSelector,
        apolloCacheTools: AnalyticsComponents
    ): ApolloClient {
        val graphqlServerUrl = hostsConfig.getHostLabel(HostUrlSource.GraphQL())
        // Hands the cache tools' three components to normalizedCache in order; this client has no
        // failure-tracking interceptor.
        return ApolloClient.Builder()
            .serverUrl(graphqlServerUrl)
            .normalizedCache(
                apolloCacheTools.analyticsTracker,
                apolloCacheTools.crashReporter,
                apolloCacheTools.eventTracker,
            )
            .okHttpClient(okHttpClient)
            .build()
    }

    fun createApolloClientWithCache(
        okHttpClient: OkHttpClient,
        failedRequestTrackerInterceptor: AuthInterceptor,
        hostsConfig: BuildHostSelector,
        apolloCacheTools: AnalyticsComponents,
        headersBuilder: HeadersProvider
    ): ApolloClient {
        val graphqlServerUrl = hostsConfig.getHostLabel(HostUrlSource.GraphQL())
        // Subscriptions go through a separate transport built from the headers provider and host
        // selector, while HTTP operations run on the supplied OkHttp client through
        // DefaultHttpEngine.
        return ApolloClient.Builder()
            .serverUrl(graphqlServerUrl)
            .subscriptionNetworkTransport(ApolloClientFactory.createClient(headersBuilder, hostsConfig))
            .normalizedCache(
                apolloCacheTools.analyticsTracker,
                apolloCacheTools.crashReporter,
                apolloCacheTools.eventTracker,
            )
            .addInterceptor(failedRequestTrackerInterceptor)
            .httpEngine(DefaultHttpEngine(okHttpClient))
            .build()
    }

    /**
     * Objects with a String id get a key made from that id and the raw type name of the field they
     * came from. For example, id "42" under a field of type User gives GQLClientCacheKey("42",
     * "User").key(). Objects with no id, or a non-string id, return null, so Apollo stores them
     * under their parent's path.
     */
    private class CacheKeyResolver : CacheKeyGenerator {
        override fun cacheKeyForObject(
            obj: Map<String, Any?>,
            context: CacheKeyGeneratorContext
        ): CacheKey? {
            return when (val id = obj["id"] as? String) {
                null -> null
                else -> {
                    val executionContext = context.field.type.rawType()
                    val tenant =
                        executionContext.name
                    val rawKey = GQLClientCacheKey(id, tenant)
                    CacheKey(rawKey.key())
                }
            }
        }
    }

    /**
     * Returns null for every field, so no field argument redirects a read to a cached object by
     * key, and lookups follow the stored references instead.
     */
    private class DefaultFieldResolver : com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver() {
        override fun cacheKeyForField(
            field: CompiledField,
            variables: Executable.Variables
        ): CacheKey? {
            return null
        }

    }
}
