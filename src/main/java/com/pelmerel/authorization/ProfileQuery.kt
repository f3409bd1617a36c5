/*
 * Describes a GraphQL query with no variables that fetches the current user's profile through the
 * UserFragment selection set, for the Apollo Kotlin runtime. The runtime sends the request with
 * id, document and name, then parses the response with the adapter from ProfileQueryDataAdapter
 * into Data. In Data, userProfile holds its __typename, and Fragments wraps the parsed
 * UserFragment. rootField attaches the selection tree from UserProfileOperations to a root field
 * named data.
 */
package com.pelmerel.authorization

import app.graphql.adapters.ProfileQueryDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters5.UserFragment
import app.graphql.operations.UserProfileOperations

class ProfileQuery(
) : Query<ProfileQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ProfileQueryDataAdapter.obj()

  /**
   * Builds the root field "data" of type Query whose selections mirror OPERATION_DOCUMENT, so
   * cache code can walk the response field by field.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", app.model3.Query.query)
          .selections(UserProfileOperations.INSTANCE.userProfileQuery)
          .build()

  /**
   * The class has no constructor properties, so two instances can differ only by runtime class;
   * equality checks just that, and hashCode hashes the class to stay consistent with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == ProfileQuery::class

  override fun hashCode(): Int = ProfileQuery::class.hashCode()

  /**
   * Parsed response root; userProfile is declared non-null, so any value built here always carries
   * a profile.
   */
  data class Data(
    val userProfile: UserProfile,
  ) : Query.Data

  data class UserProfile(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val userFragment: UserFragment,
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "95e06e07b9429689f13f2d874d0f60add07697accee1c2527921ddf6ce368979"

    const val OPERATION_NAME: String = "ProfileQuery"

    /**
     * The document has UserFragment and every fragment it spreads, because a GraphQL request must
     * define each fragment it uses. The subscription field picks its fields through inline
     * fragments on three plan types, told apart by __typename.
     */
    val OPERATION_DOCUMENT: String =
        "query ProfileQuery { userProfile { __typename ...UserFragment } }  fragment RegionMetadataFragment on User { regionMetadata { exclusiveShows region isPremiumEnabled isPremiumPlusEnabled suggestionPodcastsPlaylistId suggestionAudiobooksPlaylistId audiobooksAccessLevel premiumListenLimit } }  fragment InviteFriendFragment on User { inviteFriend { invitedUserTimeDuration { duration unit } inviterTimeDuration { duration unit } imageUrl bannerText modalImageUrl modalTitle modalDescription modalButton shareMessage referrerLink isBannerVisible referralCode } }  fragment UserSubscriptionPlanFragment on User { subscription { __typename ... on UserSubscriptionPlanFreeTrail { description startedDatetime subscriptionId finished finishesDatetime isPlus } ... on UserSubscriptionPlanPremium { description cancelled startedDatetime subscriptionId nextBilling isPlus productId paymentPeriod provider type freeTrial } ... on UserSubscriptionPlanFree { startedDatetime freeTrialUsed } } }  fragment UserSegmentFragment on User { segment { segment } }  fragment UserFragment on User { __typename datetime firstName lastName middleName displayName email isRegistered id originalRegion exPremium username picture { thumbnailUrl } subscriptionPlan ...RegionMetadataFragment ...InviteFriendFragment ...UserSubscriptionPlanFragment ...UserSegmentFragment }"
  }
}
