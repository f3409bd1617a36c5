/*
 * Static Dagger provider for an OkHttpClient built by NetworkModule.createLongRequestHttpClient
 * from the authorization, headers and long-request interceptors sharing the given ConnectionPool.
 * Preconditions throws instead of returning null.
 */
package app.di6;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class AuthOkHttpClientFactory implements Provider
{
    public static OkHttpClient provideAuthOkHttpClient(AuthorizationInterceptor authorizationInterceptor, HeadersInterceptor headersInterceptor, LongNetworkRequestInterceptor longNetworkRequestInterceptor, ConnectionPool connectionPool)
    {
        return Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.createLongRequestHttpClient(authorizationInterceptor, headersInterceptor, longNetworkRequestInterceptor, connectionPool));
    }
}
