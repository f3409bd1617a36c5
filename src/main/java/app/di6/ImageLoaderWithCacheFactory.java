package app.di6;

import api.ApiClient;
import app.buildhost.BuildHostSelector;

import okhttp3.OkHttpClient;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class ImageLoaderWithCacheFactory implements Provider2
{
    public static ApiClient provideImageLoader(OkHttpClient client, AuthInterceptor authInterceptor, BuildHostSelector hostSelector, AnalyticsComponents components, HeadersProvider headersProvider)
    {
        // The fullest loader variant, taking the auth interceptor, cache parts and header
        // provider; a null result fails the check.
        return (ApiClient) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createApolloClientWithCache(client, authInterceptor, hostSelector, components, headersProvider));
    }
}
