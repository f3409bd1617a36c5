/*
 * Repository contract for saving and fetching user profiles through continuations, plus a
 * default-argument helper for fetchUserProfile.
 */
package com.pelmerel.app.core.profile;

import app.session.StorageScope;

import app.bridge.model.UserProfileEntity;

public interface UserProfileRepository {
    Object saveUserProfile(UserProfileEntity item, kotlin.coroutines.Continuation continuation);

    Object fetchUserProfile(StorageScope storageScope, kotlin.coroutines.Continuation continuation);

    Object fetchCachedProfile(kotlin.coroutines.Continuation continuation);

    Object fetchUserProfileById(String str, kotlin.coroutines.Continuation continuation);

    /**
     * Bit 0 of the mask marks an omitted storageScope, which becomes REMOTE. For example, mask 1
     * with any scope calls fetchUserProfile(REMOTE, ...), while mask 0 keeps the given scope. A
     * non-null last argument throws.
     */
    static Object fetchUserProfile$default(UserProfileRepository userProfileRepository, StorageScope storageScope, kotlin.coroutines.Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchUserProfile");
        }
        return userProfileRepository.fetchUserProfile((i & 1) != 0 ? StorageScope.REMOTE : storageScope, continuation);
    }
}
