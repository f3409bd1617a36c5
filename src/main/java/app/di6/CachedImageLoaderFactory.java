package app.di6;

import api.ApiClient;
import app.buildhost.BuildHostSelector;

import okhttp3.OkHttpClient;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class CachedImageLoaderFactory implements Provider2
{
    public static ApiClient provideCachedImageLoader(OkHttpClient client, BuildHostSelector hostSelector, AnalyticsComponents components)
    {
        // Takes no auth interceptor; cache parts come from AnalyticsComponents, and a null client
        // fails the check.
        return (ApiClient) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createApolloClientNoTracker(client, hostSelector, components));
    }
}
