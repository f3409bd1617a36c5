package app.promotions

import outcome.Either

/**
 * Where the store's product and offer ids of the user's promotional offer come from. An empty
 * PromotionalOfferId means the user has no offer; a Left means the lookup failed.
 */
interface PromotionalOfferIdsRepository {
    suspend fun fetchAllOfferIds(): Either<Throwable, PromotionalOfferId>

    suspend fun fetchOfferIds(offerId: String): Either<Throwable, PromotionalOfferId>
}
