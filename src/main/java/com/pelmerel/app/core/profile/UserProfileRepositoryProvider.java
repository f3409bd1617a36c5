/*
 * Dagger factory whose static provider builds the user profile repository from the Apollo client
 * and the two databases, throwing if the result is null.
 */
package com.pelmerel.app.core.profile;

import com.pelmerel.persistence.database.AppDatabase;
import com.pelmerel.persistence.database.AsyncStorageDatabase;

public abstract class UserProfileRepositoryProvider implements dagger.internal.Factory {
  public static UserProfileRepository provideUserProfileRepository(com.apollographql.apollo3.ApolloClient client,
      AsyncStorageDatabase storage, AppDatabase db) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(UserProfileProvider.INSTANCE.createUserProfileRepository(client, storage, db));
  }
}
