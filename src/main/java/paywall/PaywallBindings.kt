/*
 * Declares the paywall types as holders of their constructor dependencies, with no methods. The
 * constructors set the build order. OfferEventSender goes into OfferTracker, which goes with the
 * subscription repository into OfferRepository. PaywallStateDefaults goes into PaywallStateStore.
 * PaywallInteractor needs preferences, offers, content, analytics, checkout and the state store at
 * once.
 */
package paywall

import app.analytics3.AnalyticsTracker
import app.di.modules.PaywallPreferences
import checkout.CheckoutInteractor
import com.pelmerel.app.core.events.EventPublisher
import common.CoroutineDispatchers
import graphql.GraphQlClient
import paywallanalytics.PaywallAnalytics
import plans.PlanCatalog
import purchase.PurchaseRepository
import subscription.SubscriptionRepository

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class OfferEventSender(private val eventPublisher: EventPublisher)

class OfferRepository(private val coroutineDispatchers: CoroutineDispatchers, private val subscriptionRepository: SubscriptionRepository, private val offerTracker: OfferTracker)

class OfferTracker(private val subscriptionRepository: SubscriptionRepository, private val analyticsTracker: AnalyticsTracker, private val offerEventSender: OfferEventSender)

/**
 * PlanCatalog takes this cache, so it must be built before the catalog and
 * PaywallContentRepository.
 */
class PaywallContentCache(private val graphQlClient: GraphQlClient)

class PaywallContentRepository(private val planCatalog: PlanCatalog, private val purchaseRepository: PurchaseRepository)

class PaywallInteractor(private val paywallPreferences: PaywallPreferences, private val offerRepository: OfferRepository, private val paywallContentRepository: PaywallContentRepository, private val paywallAnalytics: PaywallAnalytics, private val checkoutInteractor: CheckoutInteractor, private val paywallStateStore: PaywallStateStore)

class PaywallStateDefaults

class PaywallStateStore(private val paywallStateDefaults: PaywallStateDefaults)
