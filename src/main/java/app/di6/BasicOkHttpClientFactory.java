package app.di6;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class BasicOkHttpClientFactory implements Provider2
{
    public static OkHttpClient provideBasicOkHttpClient(HeadersInterceptor headersInterceptor, AuthInterceptor authInterceptor, ConnectionPool connectionPool)
    {
        // Only the headers and auth interceptors are passed in, with no retry or long-request
        // interceptor.
        return (OkHttpClient) ProvisionChecks.checkNotNull(
                NetworkModule.INSTANCE.createDeviceHttpClient(headersInterceptor, authInterceptor, connectionPool));
    }
}
