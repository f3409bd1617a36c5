/*
 * Static Dagger provider for an ApolloClient built by NetworkModule.createApolloClientNoTracker
 * from an OkHttpClient, a BuildHostSelector and the AnalyticsComponents cache parts. A null result
 * throws.
 */
package app.di6;

import com.apollographql.apollo3.ApolloClient;
import app.buildhost.BuildHostSelector;

import okhttp3.OkHttpClient;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class CachedImageLoaderFactory implements Provider
{
    public static ApolloClient provideCachedImageLoader(OkHttpClient client, BuildHostSelector hostSelector, AnalyticsComponents components)
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createApolloClientNoTracker(client, hostSelector, components));
    }
}
