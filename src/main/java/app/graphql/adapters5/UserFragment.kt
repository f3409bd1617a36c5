/*
 * Holds one fragment result as fifteen val properties, eight of them nullable, and gives it value
 * equality. The nested Picture and UserFragments classes follow the same pattern: equals compares
 * each property in declaration order, hashCode folds the same properties with a factor of 31, and
 * toString prints them by name. UserFragment compares picture and fragments with !=, so the nested
 * equals methods decide whether two instances match.
 */
package app.graphql.adapters5

import app.model3.PaymentPlanType
import com.apollographql.apollo3.api.Fragment

/**
 * Implements Fragment.Data. picture uses the Picture class below, and fragments bundles four
 * further fragment models.
 */
class UserFragment(
  val __typename: String,
  val datetime: String,
  val firstName: String?,
  val lastName: String?,
  val middleName: String?,
  val displayName: String,
  val email: String?,
  val isRegistered: Boolean,
  val id: String,
  val originalRegion: String?,
  val exPremium: Boolean,
  val username: String?,
  val picture: Picture?,
  val subscriptionPlan: PaymentPlanType?,
  val fragments: UserFragments
) : Fragment.Data {
  /**
   * Two Pictures are equal exactly when their thumbnailUrl strings are equal, and the hash is that
   * string's hash, which keeps equals and hashCode consistent.
   */
  class Picture(
    val thumbnailUrl: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Picture) return false

      if (thumbnailUrl != other.thumbnailUrl) return false

      return true
    }

    override fun hashCode(): Int = thumbnailUrl.hashCode()

    override fun toString(): String = "Picture(thumbnailUrl=$thumbnailUrl)"
  }

  /**
   * Groups four fragment models; none of them is nullable, so every UserFragment carries all four.
   */
  class UserFragments(
    val regionMetadataFragment: RegionMetadataFragment,
    val inviteFriendFragment: InviteFriendFragmentModel,
    val userSubscriptionPlanFragment: UserSubscriptionPlanFragment,
    val userSegmentFragment: UserSegmentFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserFragments) return false

      if (regionMetadataFragment != other.regionMetadataFragment) return false
      if (inviteFriendFragment != other.inviteFriendFragment) return false
      if (userSubscriptionPlanFragment != other.userSubscriptionPlanFragment) return false
      if (userSegmentFragment != other.userSegmentFragment) return false

      return true
    }

    /**
     * With field hashes a, b, c and d the result is ((a*31 + b)*31 + c)*31 + d, wrapping on Int
     * overflow. Because each step multiplies first, swapping two fields usually changes the
     * result.
     */
    override fun hashCode(): Int {
      var result = regionMetadataFragment.hashCode()
      result = 31 * result + inviteFriendFragment.hashCode()
      result = 31 * result + userSubscriptionPlanFragment.hashCode()
      result = 31 * result + userSegmentFragment.hashCode()
      return result
    }

    override fun toString(): String =
        """UserFragments(regionMetadataFragment=$regionMetadataFragment, inviteFriendFragment=$inviteFriendFragment, userSubscriptionPlanFragment=$userSubscriptionPlanFragment, userSegmentFragment=$userSegmentFragment)"""
  }

  /**
   * Checks identity first, then the type, then all fifteen properties; the first mismatch returns
   * false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserFragment) return false

    if (__typename != other.__typename) return false
    if (datetime != other.datetime) return false
    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false
    if (middleName != other.middleName) return false
    if (displayName != other.displayName) return false
    if (email != other.email) return false
    if (isRegistered != other.isRegistered) return false
    if (id != other.id) return false
    if (originalRegion != other.originalRegion) return false
    if (exPremium != other.exPremium) return false
    if (username != other.username) return false
    if (picture != other.picture) return false
    if (subscriptionPlan != other.subscriptionPlan) return false
    if (fragments != other.fragments) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + datetime.hashCode()
    // firstName is nullable, and hashCode on a null receiver in Kotlin gives 0, so a null value
    // adds nothing at this step before the next multiply.
    result = 31 * result + firstName.hashCode()
    result = 31 * result + lastName.hashCode()
    result = 31 * result + middleName.hashCode()
    result = 31 * result + displayName.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + isRegistered.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + originalRegion.hashCode()
    result = 31 * result + exPremium.hashCode()
    result = 31 * result + username.hashCode()
    result = 31 * result + picture.hashCode()
    result = 31 * result + subscriptionPlan.hashCode()
    result = 31 * result + fragments.hashCode()
    return result
  }

  /**
   * Prints every property by name, including the email and name fields, so logging this value
   * writes them out.
   */
  override fun toString(): String =
      """UserFragment(__typename=${__typename}, datetime=$datetime, firstName=$firstName, lastName=$lastName, middleName=$middleName, displayName=$displayName, email=$email, isRegistered=$isRegistered, id=$id, originalRegion=$originalRegion, exPremium=$exPremium, username=$username, picture=$picture, subscriptionPlan=$subscriptionPlan, fragments=$fragments)"""
}
