package app.di6;

import api.ApiClient;
import app.buildhost.BuildHostSelector;

import okhttp3.OkHttpClient;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class ImageLoaderFactory implements Provider2
{
    public static ApiClient provideImageLoader(OkHttpClient client, AuthInterceptor authInterceptor, BuildHostSelector hostSelector)
    {
        // This variant tracks failures and needs the auth interceptor, unlike the cached loader,
        // which has no tracker.
        return (ApiClient) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createApolloClientWithFailureTracking(client, authInterceptor, hostSelector));
    }
}
