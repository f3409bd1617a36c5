/*
 * Reads the offer id pair from the GraphQL API through Apollo, either the user's default offer or
 * one looked up by id. Both queries map the same fragment and pass the empty pair and a
 * network-first policy to fetchQuery.
 */
package app.promotions

import app.devmenu.featuretoggles.FeatureOverrides
import app.di6.fetchQuery
import app.graphql.adapters5.UserPromotionalOfferFragment
import app.subscription.UserPromotionalOfferByIdQuery
import app.subscription.UserPromotionalOfferQuery
import outcome.Either

class RemotePromotionalOfferIdsRepository(
    private val apiClient: com.apollographql.apollo3.ApolloClient,
    private val featureToggleProvider: FeatureOverrides
) : PromotionalOfferIdsRepository {

    override suspend fun fetchAllOfferIds(): Either<Throwable, PromotionalOfferId> =
        apiClient.query(UserPromotionalOfferQuery(isV5 = true))
            .fetchQuery(
                { it.result.fragments.userPromotionalOfferFragment.toPromotionalOfferId() },
                PromotionalOfferId.empty(),
                com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkFirst
            )

    override suspend fun fetchOfferIds(offerId: String): Either<Throwable, PromotionalOfferId> =
        apiClient.query(
            UserPromotionalOfferByIdQuery(
                offerId = offerId,
                isV5 = true
            )
        ).fetchQuery(
            { it.result.fragments.userPromotionalOfferFragment.toPromotionalOfferId() },
            PromotionalOfferId.empty(),
            com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkFirst
        )

    /**
     * Only the Android variant of the fragment yields ids. Any other variant, where
     * asUserPromotionalOfferAndroid is null, maps to the empty pair, which
     * PromotionalOffersManager treats as no offer.
     */
    private fun UserPromotionalOfferFragment.toPromotionalOfferId(): PromotionalOfferId {
        return this.asUserPromotionalOfferAndroid?.let {
            PromotionalOfferId(productId = it.productId, offerId = it.offerId)
        } ?: PromotionalOfferId.empty()
    }
}
