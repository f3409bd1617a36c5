/*
 * Builds the OkHttp clients behind the public and user GraphQL clients. Each starts from a fresh
 * builder set to the ConnectionPool the graph passes in, so both reuse pooled connections when
 * they are given the same pool.
 */
package network

import app.di6.AuthInterceptor
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

// Provide the HTTP clients of the public (signed-out) and user GraphQL clients, on the shared connection pool.

object PublicOkHttpClientFactory {
    @JvmStatic
    fun providePublicOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        trackingInterceptor: TrackingInterceptor,
        connectionPool: ConnectionPool,
    ): OkHttpClient = OkHttpClient.Builder().connectionPool(connectionPool).build()
}

object UserOkHttpClientFactory {
    /**
     * Adds the AuthInterceptor as an application interceptor, so every request made by this client
     * passes through it.
     */
    @JvmStatic
    fun provideUserOkHttpClient(
        timeoutInterceptor: TimeoutInterceptor,
        authInterceptor: AuthInterceptor,
        trackingInterceptor: TrackingInterceptor,
        headerInterceptor: HeaderInterceptor,
        featureHeaderInterceptor: FeatureHeaderInterceptor,
        errorInterceptor: ErrorInterceptor,
        connectionPool: ConnectionPool,
    ): OkHttpClient = OkHttpClient.Builder().connectionPool(connectionPool).addInterceptor(authInterceptor).build()
}
