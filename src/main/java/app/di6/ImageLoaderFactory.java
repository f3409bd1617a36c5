/*
 * Static Dagger provider for an ApolloClient made by
 * NetworkModule.createApolloClientWithFailureTracking from an OkHttpClient, an AuthInterceptor and
 * a BuildHostSelector. Preconditions rejects a null client.
 */
package app.di6;

import com.apollographql.apollo3.ApolloClient;
import app.buildhost.BuildHostSelector;

import okhttp3.OkHttpClient;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class ImageLoaderFactory implements Provider
{
    public static ApolloClient provideImageLoader(OkHttpClient client, AuthInterceptor authInterceptor, BuildHostSelector hostSelector)
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createApolloClientWithFailureTracking(client, authInterceptor, hostSelector));
    }
}
