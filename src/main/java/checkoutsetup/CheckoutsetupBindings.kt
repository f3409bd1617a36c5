/*
 * Supplies a factory for each checkout type and for the payment method repository. Each create
 * passes its arguments, in order, to the constructor and returns a new instance on every call. The
 * content loader implementation is private, so outside this file it exists only as the
 * PlayableContentLoader that its factory returns.
 */
package checkoutsetup

import account.UserSession
import app.analytics3.AnalyticsTracker
import app.downloads.DownloadManager
import checkout.CheckoutConfig
import checkout.CheckoutInteractor
import checkout.CheckoutRemoteDataSource
import checkout.CheckoutRepository
import checkout.CheckoutSessionStore
import checkout.CheckoutValidator
import com.pelmerel.app.player.PlayableContentLoader
import common.Clock
import config.RemoteConfig
import content.ContentRepository
import entitlement.EntitlementCache
import graphql.GraphQlClient
import payment.PaymentMethodRepository

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

interface CheckoutTracker

/**
 * Private, so only the factory below can construct it.
 */
private class CheckoutContentLoader(private val graphQlClient: GraphQlClient) : PlayableContentLoader

/**
 * The declared return type is the interface, which keeps the implementation hidden.
 */
object CheckoutContentLoaderFactory {
    @JvmStatic fun create(graphQlClient: GraphQlClient): PlayableContentLoader = CheckoutContentLoader(graphQlClient)
}

/**
 * Six dependencies go to the interactor in constructor order.
 */
object CheckoutInteractorFactory {
    @JvmStatic fun create(checkoutRepository: CheckoutRepository, checkoutConfig: CheckoutConfig, entitlementCache: EntitlementCache, checkoutSessionStore: CheckoutSessionStore, checkoutTracker: CheckoutTracker, checkoutValidator: CheckoutValidator): CheckoutInteractor = CheckoutInteractor(checkoutRepository, checkoutConfig, entitlementCache, checkoutSessionStore, checkoutTracker, checkoutValidator)
}

/**
 * Receives the same session store type that the interactor takes.
 */
object CheckoutRemoteDataSourceFactory {
    @JvmStatic fun create(analyticsTracker: AnalyticsTracker, checkoutSessionStore: CheckoutSessionStore): CheckoutRemoteDataSource = CheckoutRemoteDataSource(analyticsTracker, checkoutSessionStore)
}

/**
 * The tracker passed here is the same interface that the interactor factory takes.
 */
object CheckoutRepositoryFactory {
    @JvmStatic fun create(checkoutRemoteDataSource: CheckoutRemoteDataSource, paymentMethodRepository: PaymentMethodRepository, remoteConfig: RemoteConfig, checkoutTracker: CheckoutTracker): CheckoutRepository = CheckoutRepository(checkoutRemoteDataSource, paymentMethodRepository, remoteConfig, checkoutTracker)
}

/**
 * Has no inputs, so each call simply builds a fresh validator.
 */
object CheckoutValidatorFactory {
    @JvmStatic fun create(): CheckoutValidator = CheckoutValidator()
}

/**
 * The create function is internal, and Kotlin mangles the JVM names of internal members. JvmName
 * restores the plain name create for Java callers.
 */
object PaymentMethodRepositoryFactory {
    /**
     * Any PlayableContentLoader is accepted, including the one CheckoutContentLoaderFactory
     * returns.
     */
    @JvmStatic @JvmName("create") internal fun create(contentRepository: ContentRepository, userSession: UserSession, downloadManager: DownloadManager, clock: Clock, playableContentLoader: PlayableContentLoader): PaymentMethodRepository = PaymentMethodRepository(contentRepository, userSession, downloadManager, clock, playableContentLoader)
}
