/*
 * Describes a GraphQL query that loads one user's profile by id and exposes it as a UserFragment.
 * The id property is written as the only variable by UserProfileByIdVariablesAdapter. The document
 * is sent under the operation name UserProfileById. The adapter from adapter() decodes the
 * response into Data.userProfile, with the fragment nested under fragments.
 */
package app.api.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.UserProfileAdapter2
import app.graphql.adapters.UserProfileByIdVariablesAdapter
import app.graphql.adapters5.UserFragment
import app.graphql.operations.UserByIdOperations

data class UserProfileByIdQuery(val id: String) : com.apollographql.apollo3.api.Query<UserProfileByIdQuery.Data> {
    data class Data(
        val userProfile: UserProfile,
    ) : com.apollographql.apollo3.api.Query.Data

    data class UserProfile(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val userFragment: UserFragment,
        )
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = UserProfileByIdVariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun document(): String = Companion.document()

    override fun id(): String = "258ba5f4a1b60b27086d9fae82455f4e8ed1a3e486d5c50215a4bc852f6d022b"

    /**
     * Builds the compiled field tree rooted at the Query type from the selections in
     * UserByIdOperations, which must describe the same fields as document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
        .selections(UserByIdOperations.INSTANCE.userByIdQuery).build()

    override fun adapter(): Adapter<Data> = UserProfileAdapter2.obj()

    /**
     * Returns the operation name declared in the document, not the class name, so the two must
     * stay equal.
     */
    override fun name(): String = "UserProfileById"

    companion object {
        /**
         * UserFragment spreads four other fragments, and GraphQL requires every spread fragment to
         * be defined in the same document, so all five definitions travel together. The
         * subscription field uses type conditions on three plan types, so which fields arrive
         * depends on the returned __typename.
         */
        fun document(): String =
            "query UserProfileById(\$id: String!) { userProfile: userById(id: \$id) { __typename ...UserFragment } }  fragment RegionMetadataFragment on User { regionMetadata { exclusiveShows region isPremiumEnabled isPremiumPlusEnabled suggestionPodcastsPlaylistId suggestionAudiobooksPlaylistId audiobooksAccessLevel premiumListenLimit } }  fragment InviteFriendFragment on User { inviteFriend { invitedUserTimeDuration { duration unit } inviterTimeDuration { duration unit } imageUrl bannerText modalImageUrl modalTitle modalDescription modalButton shareMessage referrerLink isBannerVisible referralCode } }  fragment UserSubscriptionPlanFragment on User { subscription { __typename ... on UserSubscriptionPlanFreeTrail { description startedDatetime subscriptionId finished finishesDatetime isPlus } ... on UserSubscriptionPlanPremium { description cancelled startedDatetime subscriptionId nextBilling isPlus productId paymentPeriod provider type freeTrial } ... on UserSubscriptionPlanFree { startedDatetime freeTrialUsed } } }  fragment UserSegmentFragment on User { segment { segment } }  fragment UserFragment on User { __typename datetime firstName lastName middleName displayName email isRegistered id originalRegion exPremium username picture { thumbnailUrl } subscriptionPlan ...RegionMetadataFragment ...InviteFriendFragment ...UserSubscriptionPlanFragment ...UserSegmentFragment }"
    }
}
