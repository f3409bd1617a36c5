package app.di6;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class AuthOkHttpClientFactory implements Provider2
{
    public static OkHttpClient provideAuthOkHttpClient(AuthorizationInterceptor authorizationInterceptor, HeadersInterceptor headersInterceptor, LongNetworkRequestInterceptor longNetworkRequestInterceptor, ConnectionPool connectionPool)
    {
        // Adds the long-request interceptor but no retry, auth or feature-header interceptor; a
        // null client fails the check.
        return (OkHttpClient) ProvisionChecks.checkNotNull(
                NetworkModule.INSTANCE.createLongRequestHttpClient(authorizationInterceptor, headersInterceptor, longNetworkRequestInterceptor, connectionPool));
    }
}
