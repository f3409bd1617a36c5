/*
 * Base class for profile sync: subclasses supply the fetches and per-part saves, while runSync and
 * saveProfileData fix their order. runSync fetches the user, region metadata, invite friend and
 * segment in turn, and fetchSubscription is not part of it.
 */
package com.pelmerel.app.core.profile

import app.storage.models.UserProfile
import app.storage.models.UserProfileInviteFriend
import app.storage.models.UserProfileRegionMetadata
import app.storage.models.UserProfileSegment

abstract class UserProfileSynchronizer {
    abstract suspend fun fetchUser()
    abstract suspend fun fetchRegionMetadata()
    abstract suspend fun fetchSegment()
    abstract suspend fun fetchInviteFriend()
    abstract suspend fun fetchSubscription()

    /** The stored profile with its child rows, or null when none is stored. */
    abstract suspend fun fetchProfileData(): UserProfileDataWrapper?

    abstract suspend fun saveUser(user: UserProfile)
    abstract suspend fun saveRegionMetadata(regionMetadata: UserProfileRegionMetadata)
    abstract suspend fun saveInviteFriend(inviteFriend: UserProfileInviteFriend)
    abstract suspend fun saveSegment(segment: UserProfileSegment)

    open suspend fun runSync() {
        fetchUser()
        fetchRegionMetadata()
        fetchInviteFriend()
        fetchSegment()
    }

    open suspend fun saveProfileData(userProfileDataWrapper: UserProfileDataWrapper) {
        // Each save first runs a full sync, then writes the user and only the non-null optional
        // parts; a null part is skipped, not cleared.
        runSync()
        saveUser(userProfileDataWrapper.user)
        userProfileDataWrapper.regionMetadata?.let { saveRegionMetadata(it) }
        userProfileDataWrapper.inviteFriend?.let { saveInviteFriend(it) }
        userProfileDataWrapper.segment?.let { saveSegment(it) }
    }

}
