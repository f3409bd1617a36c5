package app.promotions

import app.bridge.model.PromotionalOffer
import app.di.initializers.ApplicationInitializer

/**
 * The promotional offers as the app reaches them: started with the application, then asked for
 * the current offer or for one offer by id.
 */
interface PromotionalOffersProvider : ApplicationInitializer {
    suspend fun refreshOffers(): PromotionalOffer?

    suspend fun getPromotionalOffer(offerId: String): PromotionalOffer
}
