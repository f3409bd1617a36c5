/*
 * Static Dagger provider for an ApolloClient from NetworkModule.createApolloClientWithCache.
 * Besides the OkHttpClient, AuthInterceptor and host selector, it also takes the
 * AnalyticsComponents cache parts and a HeadersProvider. A null result throws.
 */
package app.di6;

import com.apollographql.apollo3.ApolloClient;
import app.buildhost.BuildHostSelector;

import okhttp3.OkHttpClient;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class ImageLoaderWithCacheFactory implements Provider
{
    public static ApolloClient provideImageLoader(OkHttpClient client, AuthInterceptor authInterceptor, BuildHostSelector hostSelector, AnalyticsComponents components, HeadersProvider headersProvider)
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createApolloClientWithCache(client, authInterceptor, hostSelector, components, headersProvider));
    }
}
