/*
 * Wraps optional invite-a-friend referral data as an Apollo fragment result. It holds the banner,
 * modal and share texts, the referral code and link, and the reward duration for each side.
 */
package app.graphql.adapters5

import app.model3.TimeUnit2
import com.apollographql.apollo3.api.Fragment

data class InviteFriendFragmentModel(
  val inviteFriend: InviteFriend?
) : Fragment.Data {

  data class InviteFriend(
    val invitedUserTimeDuration: InvitedUserTimeDuration,
    val inviterTimeDuration: InviterTimeDuration,
    val imageUrl: String,
    val bannerText: String,
    val modalImageUrl: String?,
    val modalTitle: String,
    val modalDescription: String,
    val modalButton: String,
    val shareMessage: String,
    val referrerLink: String,
    val isBannerVisible: Boolean,
    val referralCode: String
  )


  /**
   * The invited user's and inviter's durations share the same Int-plus-unit shape, but they are
   * distinct types, so a value of one cannot be passed where the other is expected.
   */
  data class InvitedUserTimeDuration(
    val duration: Int,
    val unit: TimeUnit2
  )


  data class InviterTimeDuration(
    val duration: Int,
    val unit: TimeUnit2
  )
}
