/*
 * Dagger factory whose static provider builds the profile store from the Apollo client and API
 * provider, throwing if the result is null.
 */
package com.pelmerel.app.core.profile;

import app.dispatchers.ApiProvider;

public abstract class ProfileStoreProvider implements dagger.internal.Factory {
  public static ProfileRemoteRepository provideProfileStore(com.apollographql.apollo3.ApolloClient client, ApiProvider provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(UserProfileProvider.INSTANCE.createUserProfileSyncService(client, provider));
  }
}
