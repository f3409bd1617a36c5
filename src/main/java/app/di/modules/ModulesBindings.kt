/*
 * The paywall factories form one dependency chain: the defaults feed the state store, the content
 * cache feeds the plan catalog and that feeds the content repository, and the event sender feeds
 * the offer tracker and that feeds the offer repository. The interactor then takes the
 * preferences, both repositories, analytics, checkout and the state store. Each create() calls the
 * constructor with its arguments in order, so a new constructor parameter needs the same parameter
 * here.
 */
package app.di.modules

import app.analytics3.AnalyticsTracker
import billing.BillingClientWrapper
import checkout.CheckoutInteractor
import com.pelmerel.app.core.events.EventPublisher
import common.CoroutineDispatchers
import graphql.GraphQlClient
import paywall.OfferEventSender
import paywall.OfferRepository
import paywall.OfferTracker
import paywall.PaywallContentCache
import paywall.PaywallContentRepository
import paywall.PaywallInteractor
import paywall.PaywallStateDefaults
import paywall.PaywallStateStore
import paywallanalytics.PaywallAnalytics
import plans.PlanCatalog
import purchase.PurchaseRepository
import storage.PreferenceStore
import subscription.SubscriptionRepository
import tracking.EventLogger

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class PaywallPreferences(private val preferenceStore: PreferenceStore)

/**
 * Always provides true. The KeyModule in app.di.player is a separate type because the packages
 * differ.
 */
object KeyModule {
    @JvmStatic fun provide(): Boolean = true
}

object OfferEventSenderFactory {
    @JvmStatic fun create(eventPublisher: EventPublisher): OfferEventSender = OfferEventSender(eventPublisher)
}

object OfferRepositoryFactory {
    @JvmStatic fun create(coroutineDispatchers: CoroutineDispatchers, subscriptionRepository: SubscriptionRepository, offerTracker: OfferTracker): OfferRepository = OfferRepository(coroutineDispatchers, subscriptionRepository, offerTracker)
}

object OfferTrackerFactory {
    @JvmStatic fun create(subscriptionRepository: SubscriptionRepository, analyticsTracker: AnalyticsTracker, offerEventSender: OfferEventSender): OfferTracker = OfferTracker(subscriptionRepository, analyticsTracker, offerEventSender)
}

object PaywallAnalyticsFactory {
    @JvmStatic fun create(eventLogger: EventLogger, graphQlClient: GraphQlClient): PaywallAnalytics = PaywallAnalytics(eventLogger, graphQlClient)
}

object PaywallContentCacheFactory {
    @JvmStatic fun create(graphQlClient: GraphQlClient): PaywallContentCache = PaywallContentCache(graphQlClient)
}

object PaywallContentRepositoryFactory {
    @JvmStatic fun create(planCatalog: PlanCatalog, purchaseRepository: PurchaseRepository): PaywallContentRepository = PaywallContentRepository(planCatalog, purchaseRepository)
}

object PaywallInteractorFactory {
    /**
     * The six arguments go to PaywallInteractor positionally, so their order must match its
     * constructor.
     */
    @JvmStatic fun create(paywallPreferences: PaywallPreferences, offerRepository: OfferRepository, paywallContentRepository: PaywallContentRepository, paywallAnalytics: PaywallAnalytics, checkoutInteractor: CheckoutInteractor, paywallStateStore: PaywallStateStore): PaywallInteractor = PaywallInteractor(paywallPreferences, offerRepository, paywallContentRepository, paywallAnalytics, checkoutInteractor, paywallStateStore)
}

object PaywallPreferencesFactory {
    @JvmStatic fun create(preferenceStore: PreferenceStore): PaywallPreferences = PaywallPreferences(preferenceStore)
}

object PaywallStateDefaultsFactory {
    /**
     * Takes no dependencies, so each call builds a fresh defaults object.
     */
    @JvmStatic fun create(): PaywallStateDefaults = PaywallStateDefaults()
}

object PaywallStateStoreFactory {
    @JvmStatic fun create(paywallStateDefaults: PaywallStateDefaults): PaywallStateStore = PaywallStateStore(paywallStateDefaults)
}

object PlanCatalogFactory {
    /**
     * Needs the content cache that PaywallContentCacheFactory builds from the GraphQL client.
     */
    @JvmStatic fun create(billingClientWrapper: BillingClientWrapper, paywallContentCache: PaywallContentCache): PlanCatalog = PlanCatalog(billingClientWrapper, paywallContentCache)
}
