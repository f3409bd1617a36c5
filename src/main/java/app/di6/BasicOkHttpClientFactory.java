/*
 * Static Dagger provider for an OkHttpClient from NetworkModule.createDeviceHttpClient, combining
 * a headers interceptor and an AuthInterceptor over a shared ConnectionPool. Preconditions rejects
 * a null result.
 */
package app.di6;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class BasicOkHttpClientFactory implements Provider
{
    public static OkHttpClient provideBasicOkHttpClient(HeadersInterceptor headersInterceptor, AuthInterceptor authInterceptor, ConnectionPool connectionPool)
    {
        return Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.createDeviceHttpClient(headersInterceptor, authInterceptor, connectionPool));
    }
}
