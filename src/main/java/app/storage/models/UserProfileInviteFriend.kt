/*
 * Holds one user's invite-a-friend offer: the reward durations for both sides, plus banner, modal
 * and sharing texts, as one immutable value.
 */
package app.storage.models

/**
 * Each Int duration is meaningful only with its matching unit string, so invitedUserTimeDuration
 * pairs with invitedUserTimeDurationUnit and inviterTimeDuration with inviterTimeDurationUnit.
 */
data class UserProfileInviteFriend(
    val userId: String,
    val invitedUserTimeDuration: Int,
    val invitedUserTimeDurationUnit: String,
    val inviterTimeDuration: Int,
    val inviterTimeDurationUnit: String,
    val imageUrl: String,
    val bannerText: String,
    val modalImageUrl: String,
    val modalTitle: String,
    val modalDescription: String,
    val modalButton: String,
    val shareMessage: String,
    val referrerLink: String,
    val isBannerVisible: Boolean,
    val referralCode: String,
)
