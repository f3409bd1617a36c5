/*
 * PromotionalOfferModule supplies the offer-id repository, built from the Apollo client and
 * feature overrides. PromotionsModule then builds the offers provider from that repository
 * together with billing, scope, toggle and session dependencies.
 */
package app.promotions

import app.audio.limiter.SessionRepository
import app.devmenu.featuretoggles.FeatureOverrides
import app.dispatchers.ApiProvider
import com.apollographql.apollo3.ApolloClient
import com.pelmerel.app.core.billing.PurchaseManager

// Provide the promotional-offer bindings of PromotionalOffersFactory to the app's object graph.

object PromotionsModule {
    /**
     * The arguments pass straight to the factory in its order. The graph must also bind
     * PromotionalOfferIdsRepository, which PromotionalOfferModule.provide does.
     */
    @JvmStatic
    fun provide(
        billingHandler: PurchaseManager,
        promotionalOfferIdsRepository: PromotionalOfferIdsRepository,
        scopeProvider: ApiProvider,
        featureToggleProvider: FeatureOverrides,
        userProfileServiceWrapper: SessionRepository,
    ): PromotionalOffersProvider = PromotionalOffersFactory.createPromotionalOffersManager(
        billingHandler,
        promotionalOfferIdsRepository,
        scopeProvider,
        featureToggleProvider,
        userProfileServiceWrapper,
    )
}

object PromotionalOfferModule {
    /**
     * The repository returned here is the one PromotionsModule.provide takes.
     */
    @JvmStatic
    fun provide(apiClient: ApolloClient, featureToggleProvider: FeatureOverrides): PromotionalOfferIdsRepository =
        PromotionalOffersFactory.createPromotionalOfferIdsRepository(apiClient, featureToggleProvider)
}
