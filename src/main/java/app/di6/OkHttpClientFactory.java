/*
 * Static Dagger provider for the OkHttpClient that takes the most interceptors of the client
 * factories in this package. NetworkModule.createOkHttpClient receives the retry, authorization,
 * AuthInterceptor, headers, feature-headers and long-request interceptors plus the shared
 * ConnectionPool. The arguments are passed in the order they arrive, and Preconditions throws if
 * the module returns null.
 */
package app.di6;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class OkHttpClientFactory implements Provider
{
    public static OkHttpClient provideOkHttpClient(RetryInterceptor retryInterceptor, AuthorizationInterceptor authorizationInterceptor, AuthInterceptor authInterceptor, HeadersInterceptor headersInterceptor, FeaturesHeadersInterceptor featuresHeadersInterceptor, LongNetworkRequestInterceptor longNetworkRequestInterceptor, ConnectionPool connectionPool)
    {
        return Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.createOkHttpClient(retryInterceptor,
                        authorizationInterceptor, authInterceptor, headersInterceptor, featuresHeadersInterceptor, longNetworkRequestInterceptor, connectionPool));
    }
}
