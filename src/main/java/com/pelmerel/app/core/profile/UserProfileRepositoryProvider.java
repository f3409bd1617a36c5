package com.pelmerel.app.core.profile;

import com.pelmerel.persistence.database.AppDatabase;
import com.pelmerel.persistence.database.AsyncStorageDatabase;

public abstract class UserProfileRepositoryProvider implements q00.d_2 {
  public static UserProfileRepository provideUserProfileRepository(d9.b_2 client,
      AsyncStorageDatabase storage, AppDatabase db) {
    // Only forwards its three arguments to UserProfileProvider.INSTANCE; the result is cast to
    // UserProfileRepository.
    return (UserProfileRepository) q00.c_2.d(UserProfileProvider.INSTANCE.createUserProfileRepository(client, storage, db));
  }
}
