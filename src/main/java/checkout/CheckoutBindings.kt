/*
 * Declares the checkout types the graph wires together. The repository sits on the remote source,
 * payment methods, remote config and tracker. The interactor adds the config, entitlement cache,
 * session store and validator. The remote source and the interactor share the session store type.
 */
package checkout

import app.analytics3.AnalyticsTracker
import checkoutsetup.CheckoutTracker
import config.RemoteConfig
import entitlement.EntitlementCache
import payment.PaymentMethodRepository

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface CheckoutConfig

/**
 * Holds the repository, config, entitlement cache, session store, tracker and validator.
 */
class CheckoutInteractor(private val checkoutRepository: CheckoutRepository, private val checkoutConfig: CheckoutConfig, private val entitlementCache: EntitlementCache, private val checkoutSessionStore: CheckoutSessionStore, private val checkoutTracker: CheckoutTracker, private val checkoutValidator: CheckoutValidator)

class CheckoutRemoteDataSource(private val analyticsTracker: AnalyticsTracker, private val checkoutSessionStore: CheckoutSessionStore)

/**
 * Builds on the remote source and payment method repository.
 */
class CheckoutRepository(private val checkoutRemoteDataSource: CheckoutRemoteDataSource, private val paymentMethodRepository: PaymentMethodRepository, private val remoteConfig: RemoteConfig, private val checkoutTracker: CheckoutTracker)

/**
 * Both the remote source and the interactor take this store.
 */
interface CheckoutSessionStore

/**
 * Has no dependencies, so its factory takes no arguments.
 */
class CheckoutValidator
