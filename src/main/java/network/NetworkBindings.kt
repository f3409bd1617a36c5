/*
 * Declares the network layer's interceptors, header sources and GraphQL clients, each with a
 * factory that calls its constructor with the arguments the graph passes. There are three header
 * sources, built from the auth session, from device info or from both, and each is returned as
 * HeaderSource. Which one HeaderInterceptor and the user client receive therefore depends on the
 * factory the graph wires. There are also three GraphQL clients: the default one with client
 * config, the public one with tracking but no config, and the user one with tracking, config and a
 * header source. Implementation classes are private, so these factories are their only
 * constructors outside this file.
 */
package network

import android.content.Context
import app.buildhost.Serializer
import app.di.FeatureFlags
import app.dispatchers.AppScope
import auth.AuthSession
import build.BuildInfo
import com.pelmerel.app.core.events.EventPublisher
import concurrency.IoDispatcher
import deeplinks.DeviceInfo
import features.FeatureSource
import graphql.GraphqlClient
import netconfig.NetworkSettings
import okhttp3.OkHttpClient
import storage.KeyValueStorage

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class ClientConfig(private val buildInfo: BuildInfo, private val appScope: AppScope)

class ErrorInterceptor(private val eventPublisher: EventPublisher)

class FeatureHeaderInterceptor(private val featureFlags: FeatureFlags)

/**
 * Depends only on the HeaderSource interface, so it works with whichever of the three sources the
 * graph binds.
 */
class HeaderInterceptor(private val headerSource: HeaderSource)

interface HeaderSource

class TimeoutInterceptor

/**
 * Shares its EventPublisher dependency with ErrorInterceptor; the two factories each take the
 * publisher separately.
 */
class TrackingInterceptor(private val eventPublisher: EventPublisher)

/**
 * Private, so it can only be obtained through AuthHeaderSourceFactory, which returns it typed as
 * HeaderSource.
 */
private class AuthHeaderSource(private val authSession: AuthSession) : HeaderSource

object AuthHeaderSourceFactory {
    @JvmStatic fun provideAuthHeaderSource(authSession: AuthSession): HeaderSource = AuthHeaderSource(authSession)
}

/**
 * Holds both the auth session and the device info, combining the inputs of the two single-source
 * kinds.
 */
private class CombinedHeaderSource(private val authSession: AuthSession, private val deviceInfo: DeviceInfo) : HeaderSource

object CombinedHeaderSourceFactory {
    @JvmStatic fun provideCombinedHeaderSource(authSession: AuthSession, deviceInfo: DeviceInfo): HeaderSource = CombinedHeaderSource(authSession, deviceInfo)
}

private class DeviceHeaderSource(private val deviceInfo: DeviceInfo) : HeaderSource

object DeviceHeaderSourceFactory {
    @JvmStatic fun provideDeviceHeaderSource(deviceInfo: DeviceInfo): HeaderSource = DeviceHeaderSource(deviceInfo)
}

object ErrorInterceptorFactory {
    @JvmStatic fun provideErrorInterceptor(eventPublisher: EventPublisher): ErrorInterceptor = ErrorInterceptor(eventPublisher)
}

object FeatureHeaderInterceptorFactory {
    @JvmStatic fun provideFeatureHeaderInterceptor(featureFlags: FeatureFlags): FeatureHeaderInterceptor = FeatureHeaderInterceptor(featureFlags)
}

/**
 * Unlike the public and user clients, it takes no tracking interceptor, only the HTTP client,
 * serializer and client config.
 */
private class DefaultGraphqlClient(private val okHttpClient: OkHttpClient, private val serializer: Serializer, private val clientConfig: ClientConfig) : GraphqlClient

object GraphqlClientFactory {
    @JvmStatic fun provideGraphqlClient(okHttpClient: OkHttpClient, serializer: Serializer, clientConfig: ClientConfig): GraphqlClient = DefaultGraphqlClient(okHttpClient, serializer, clientConfig)
}

object HeaderInterceptorFactory {
    @JvmStatic fun provideHeaderInterceptor(headerSource: HeaderSource): HeaderInterceptor = HeaderInterceptor(headerSource)
}

private class LocalFeatureSource(private val context: Context, private val ioDispatcher: IoDispatcher) : FeatureSource

object LocalFeatureSourceFactory {
    @JvmStatic fun provideLocalFeatureSource(context: Context, ioDispatcher: IoDispatcher): FeatureSource = LocalFeatureSource(context, ioDispatcher)
}

object NetworkSettingsFactory {
    @JvmStatic fun provideNetworkSettings(keyValueStorage: KeyValueStorage): NetworkSettings = NetworkSettings(keyValueStorage)
}

/**
 * The only client built without ClientConfig.
 */
private class PublicGraphqlClient(private val okHttpClient: OkHttpClient, private val trackingInterceptor: TrackingInterceptor, private val serializer: Serializer) : GraphqlClient

object PublicGraphqlClientFactory {
    @JvmStatic fun providePublicGraphqlClient(okHttpClient: OkHttpClient, trackingInterceptor: TrackingInterceptor, serializer: Serializer): GraphqlClient = PublicGraphqlClient(okHttpClient, trackingInterceptor, serializer)
}

/**
 * Takes no dependencies and constructs a new Serializer on each call.
 */
object SerializerFactory {
    @JvmStatic fun provideSerializer(): Serializer = Serializer()
}

object TimeoutInterceptorFactory {
    @JvmStatic fun provideTimeoutInterceptor(): TimeoutInterceptor = TimeoutInterceptor()
}

object TrackingInterceptorFactory {
    @JvmStatic fun provideTrackingInterceptor(eventPublisher: EventPublisher): TrackingInterceptor = TrackingInterceptor(eventPublisher)
}

/**
 * Of the three clients, this is the only one that takes a HeaderSource.
 */
private class UserGraphqlClient(private val okHttpClient: OkHttpClient, private val trackingInterceptor: TrackingInterceptor, private val serializer: Serializer, private val clientConfig: ClientConfig, private val headerSource: HeaderSource) : GraphqlClient

object UserGraphqlClientFactory {
    @JvmStatic fun provideUserGraphqlClient(okHttpClient: OkHttpClient, trackingInterceptor: TrackingInterceptor, serializer: Serializer, clientConfig: ClientConfig, headerSource: HeaderSource): GraphqlClient = UserGraphqlClient(okHttpClient, trackingInterceptor, serializer, clientConfig, headerSource)
}
