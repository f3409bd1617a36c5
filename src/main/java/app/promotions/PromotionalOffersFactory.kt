/*
 * Builds the promotions classes and hands them back as their interfaces.
 * createPromotionalOfferIdsRepository returns a repository that reads offer ids through the given
 * Apollo client. createPromotionalOffersManager wraps any such repository with the purchase
 * manager, a coroutine scope source and the session stream. A caller therefore normally builds the
 * repository first and passes it into the manager.
 */
package app.promotions

import app.audio.limiter.SessionRepository
import app.devmenu.featuretoggles.FeatureOverrides
import app.dispatchers.ApiProvider
import com.pelmerel.app.core.billing.PurchaseManager

object PromotionalOffersFactory {
    fun createPromotionalOfferIdsRepository(
        apiClient: com.apollographql.apollo3.ApolloClient,
        featureToggleProvider: FeatureOverrides
    ): PromotionalOfferIdsRepository {
        return RemotePromotionalOfferIdsRepository(
            apiClient = apiClient,
            featureToggleProvider = featureToggleProvider
        )
    }

    fun createPromotionalOffersManager(
        billingHandler: PurchaseManager,
        promotionalOfferIdsRepository: PromotionalOfferIdsRepository,
        scopeProvider: ApiProvider,
        featureToggleProvider: FeatureOverrides,
        userProfileServiceWrapper: SessionRepository
    ): PromotionalOffersProvider {
        return PromotionalOffersManager(
            billingHandler = billingHandler,
            promotionalOfferIdsRepository = promotionalOfferIdsRepository,
            scopeProvider = scopeProvider,
            featureToggleProvider = featureToggleProvider,
            userProfileServiceWrapper = userProfileServiceWrapper
        )
    }
}
