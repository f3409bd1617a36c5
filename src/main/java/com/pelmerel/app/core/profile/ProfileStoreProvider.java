package com.pelmerel.app.core.profile;

import app.dispatchers.ApiProvider;

public abstract class ProfileStoreProvider implements q00.d_2 {
  public static ProfileRemoteRepository provideProfileStore(d9.b_2 client, ApiProvider provider) {
    // Forwards both arguments to UserProfileProvider.INSTANCE and casts to
    // ProfileRemoteRepository.
    return (ProfileRemoteRepository) q00.c_2.d(UserProfileProvider.INSTANCE.createUserProfileSyncService(client, provider));
  }
}
