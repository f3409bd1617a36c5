/*
 * Turns offer id pairs from the repository into billing offers and republishes them through
 * offerFlow. initialize starts a collector on the main dispatcher that resolves the default offer
 * for each registered session and pushes it into offerFlow. getPromotionalOffer(offerId) resolves
 * one named offer and pushes it the same way. Both paths go through resolveOffer, which maps the
 * repository's Either to a billing call, a null or an exception.
 */
package app.promotions

import android.app.Application
import app.bridge.model.PromotionalOffer
import app.audio.limiter.SessionRepository
import app.devmenu.featuretoggles.FeatureOverrides
import app.dispatchers.ApiProvider
import com.pelmerel.app.core.billing.BillingResponseErrorException
import com.pelmerel.app.core.billing.PurchaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import outcome.Either

class PromotionalOffersManager(
    private val billingHandler: PurchaseManager,
    private val promotionalOfferIdsRepository: PromotionalOfferIdsRepository,
    private val scopeProvider: ApiProvider,
    private val featureToggleProvider: FeatureOverrides,
    private val userProfileServiceWrapper: SessionRepository
) : PromotionalOffersProvider {

    /**
     * Replays the latest offer to new collectors. With one extra slot and DROP_OLDEST, tryEmit
     * never fails, so a newer offer replaces an older one instead of being dropped.
     */
    private val offerFlow = MutableSharedFlow<PromotionalOffer>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun initialize(application: Application) {
        scopeProvider.provide(Dispatchers.Main).launch {
            // Refresh the offer each time a registered user session is emitted
            userProfileServiceWrapper.sessionFlow
                .filter { it.isRegistered }
                .onEach {
                    // A Left from the repository throws inside refreshOffers; the catch below logs
                    // it and the flow then completes, so later sessions are no longer handled by
                    // this collector.
                    refreshOffers()?.let { offerFlow.tryEmit(it) }
                }
                .catch { e -> Logger.forest.tag(TAG).error(e.message, e) }
                .collect()
        }
    }

    override suspend fun refreshOffers(): PromotionalOffer? = resolveOffer(
        promotionalOfferIdsRepository.fetchAllOfferIds()
    )

    /** The default offer, which the user may not have: the one [refreshOffers] finds. */
    suspend fun getPromotionalOffer(): PromotionalOffer? = refreshOffers()

    /**
     * Unlike refreshOffers, an empty id pair counts as an error here: the null from resolveOffer
     * becomes a ProductOfferGetError carrying offerId.
     */
    override suspend fun getPromotionalOffer(offerId: String): PromotionalOffer =
        (resolveOffer(promotionalOfferIdsRepository.fetchOfferIds(offerId), offerId)
            ?: throw BillingResponseErrorException.ProductOfferGetError(offerId))
            .also { offerFlow.tryEmit(it) }

    /**
     * A Right with a non-empty pair calls purchaseWithPromotion with its product and offer ids,
     * and a Right with the empty pair gives null. A Left throws with offerId, which keeps its
     * default when the call comes from refreshOffers.
     */
    private suspend fun resolveOffer(
        offerIdsResult: Either<Throwable, PromotionalOfferId>,
        offerId: String = ""
    ) = when (offerIdsResult) {
        is Either.Right -> if (offerIdsResult.value != PromotionalOfferId.empty()) {
            billingHandler.purchaseWithPromotion(
                offerIdsResult.value.productId, offerIdsResult.value.offerId
            )
        } else null
        is Either.Left -> throw BillingResponseErrorException.ProductOfferGetError(offerId)
    }

    companion object {
        private const val TAG = "DefaultPromotionalOffersManager"
    }

}
