package app.api.graphql

import app.graphql.adapters.UserProfileByIdQueryDataAdapter
import app.graphql.adapters.UserProfileByIdVariablesAdapter
import app.graphql.adapters5.UserFragment
import app.graphql.operations.UserByIdOperations
import app.graphql.type.Query
import f9.b_2
import f9.d
import f9.n_2
import f9.q0_2
import f9.w_2
import j9.g_2

data class UserProfileByIdQuery(val id: String) : q0_2<UserProfileByIdQuery.Data> {
    data class Data(
        val userProfile: UserProfile,
    ) : q0_2.a_2

    data class UserProfile(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val userFragment: UserFragment,
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
    ) = UserProfileByIdVariablesAdapter.d(writer, customScalarAdapters, this)

    override fun c(): String = document()

    /**
     * Keep this id in step with document(), since both stand for the same operation text.
     */
    override fun id(): String = "258ba5f4a1b60b27086d9fae82455f4e8ed1a3e486d5c50215a4bc852f6d022b"

    override fun d(): n_2 = n_2.a_2("data", Query.type)
        .e(UserByIdOperations.userByIdQuery).c()

    override fun a(): b_2<Data> = UserProfileByIdQueryDataAdapter.d()

    /**
     * This matches the operation name inside document(), not the class name.
     */
    override fun name(): String = "UserProfileById"

    companion object {
        /**
         * UserFragment spreads the four other fragments, so all five definitions must stay in this
         * string. Dropping one leaves a spread with no definition. The alias userProfile matches
         * the Data field.
         */
        fun document(): String =
            "query UserProfileById(\$id: String!) { userProfile: userById(id: \$id) { __typename ...UserFragment } }  fragment RegionMetadataFragment on User { regionMetadata { exclusiveShows region isPremiumEnabled isPremiumPlusEnabled suggestionPodcastsPlaylistId suggestionAudiobooksPlaylistId audiobooksAccessLevel premiumListenLimit } }  fragment InviteFriendFragment on User { inviteFriend { invitedUserTimeDuration { duration unit } inviterTimeDuration { duration unit } imageUrl bannerText modalImageUrl modalTitle modalDescription modalButton shareMessage referrerLink isBannerVisible referralCode } }  fragment UserSubscriptionPlanFragment on User { subscription { __typename ... on UserSubscriptionPlanFreeTrail { description startedDatetime subscriptionId finished finishesDatetime isPlus } ... on UserSubscriptionPlanPremium { description cancelled startedDatetime subscriptionId nextBilling isPlus productId paymentPeriod provider type freeTrial } ... on UserSubscriptionPlanFree { startedDatetime freeTrialUsed } } }  fragment UserSegmentFragment on User { segment { segment } }  fragment UserFragment on User { __typename datetime firstName lastName middleName displayName email isRegistered id originalRegion exPremium username picture { thumbnailUrl } subscriptionPlan ...RegionMetadataFragment ...InviteFriendFragment ...UserSubscriptionPlanFragment ...UserSegmentFragment }"
    }
}
