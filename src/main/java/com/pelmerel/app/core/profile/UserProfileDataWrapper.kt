/*
 * Groups a stored user profile with its optional region metadata, invite-friend and segment parts;
 * only the user must be present.
 */
package com.pelmerel.app.core.profile

import app.storage.models.UserProfile
import app.storage.models.UserProfileInviteFriend
import app.storage.models.UserProfileRegionMetadata
import app.storage.models.UserProfileSegment

data class UserProfileDataWrapper(
    val user: UserProfile,
    val regionMetadata: UserProfileRegionMetadata?,
    val inviteFriend: UserProfileInviteFriend?,
    val segment: UserProfileSegment?,
)
