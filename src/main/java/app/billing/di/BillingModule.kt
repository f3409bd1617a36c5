/*
 * Builds the billing object graph by hand. Each provide function constructs one concrete class and
 * returns it as its interface type. The overloads at the top take an AnalyticsBridge, cast it to
 * EventsService, and delegate to the EventsService versions, so a bridge that is not an
 * EventsService throws ClassCastException at that call. Data flows in this order: the product
 * cache and events publisher go into the client provider. The verifier is wrapped by the tracer,
 * which the purchase processor takes. The processor and the pre-purchase validator go into
 * BillingFlowTools, and everything ends in BillingManager. The module keeps no state, so each call
 * builds a new instance.
 */
package app.billing.di

import android.content.Context
import app.audio.limiter.SessionRepository
import app.billing.AnalyticsBillingEventsPublisher
import app.billing.BillingClientProviderImpl
import app.billing.BillingEventListener
import app.billing.PurchaseViewModel
import app.billing2.AccountIdentifierFactory
import app.billing2.BillingFlowTools
import app.billing2.BillingPurchaseProcessor
import app.billing2.PrePurchaseValidator
import app.billing2.PurchaseSyncer
import app.billing2.PurchaseVerifier
import app.billing2.PurchaseVerifier2
import app.billing2.TokenRegistrar
import app.billing2.TracedSubscriptionVerifier
import app.devmenu.featuretoggles.FeatureOverrides
import app.dispatchers.ApiProvider
import app.tracing.TraceLogger
import com.pelmerel.app.core.billing.BillingEventListener as BillingEventLogger
import com.pelmerel.app.core.billing.BillingEventLoggerImpl
import com.pelmerel.app.core.billing.BillingManager
import com.pelmerel.app.core.billing.BillingPayloadStore
import com.pelmerel.app.core.billing.ProductDetailsCache
import com.pelmerel.app.core.billing.ProductFetcher
import com.pelmerel.app.core.billing.ProductsRepository
import com.pelmerel.app.core.billing.PurchaseManager
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.EventsService
import com.pelmerel.app.core.profile.ProfileRemoteRepository
import com.apollographql.apollo3.ApolloClient
import deeplinks.DeviceInfo

object BillingModule {
    // The graph's Java factories (app/billing/di/*Module.java) hand in the analytics bridge, which is the app's events service.
    fun provideBillingEvents(analyticsBridge: AnalyticsBridge, context: Context) = provideBillingEvents(analyticsBridge as EventsService, context)
    /**
     * Produces the app.billing BillingEventListener, which is a different type from the core
     * listener that is imported under the alias BillingEventLogger.
     */
    fun provideEventsPublisher(analyticsBridge: AnalyticsBridge) = provideEventsPublisher(analyticsBridge as EventsService)
    /**
     * Wraps the given verifier so that its calls go through the tracer and events service.
     */
    fun provideVerifySubscriptionPurchaseTracer(verifier: PurchaseVerifier2, analyticsBridge: AnalyticsBridge, tracer: TraceLogger) =
        provideVerifySubscriptionPurchaseTracer(verifier, analyticsBridge as EventsService, tracer)
    /**
     * Keeps the same argument order as the EventsService overload: session repository first, then
     * profile repository.
     */
    fun providePrePurchaseValidator(sessions: SessionRepository, profiles: ProfileRemoteRepository, analyticsBridge: AnalyticsBridge) =
        providePrePurchaseValidator(sessions, profiles, analyticsBridge as EventsService)
    /**
     * Overload resolution on the three argument types picks the provideBillingClient that returns
     * PurchaseViewModel, not the five-argument one.
     */
    fun provideBillingClientProvider(context: Context, cache: BillingPayloadStore, publisher: BillingEventListener) =
        provideBillingClient(context, cache, publisher)
    /**
     * Shares its name with the PurchaseViewModel builder; the parameter lists alone decide which
     * overload runs, and this one yields the PurchaseManager.
     */
    fun provideBillingClient(provider: PurchaseViewModel, products: ProductFetcher, events: BillingEventLogger, tools: BillingFlowTools, context: Context) =
        provideBillingClient2(provider, products, events, tools, context)


    /**
     * Returns the core logger, which provideBillingClient2 and providePurchaseProcessor take as
     * BillingEventLogger.
     */
    fun provideBillingEvents(eventsService: EventsService, context: Context): BillingEventLogger {
        return BillingEventLoggerImpl(eventsService, context)
    }

    fun provideProductDetailsCache(): BillingPayloadStore {
        return ProductDetailsCache()
    }

    /**
     * The parameter verifySubscriptionPurchaseTracer is the TokenRegistrar that
     * provideVerifySubscriptionPurchaseTracer returns, not a tracer type.
     */
    fun providePurchaseProcessor(
        eventsPublisher: BillingEventLogger,
        productDetailsCache: BillingPayloadStore,
        verifySubscriptionPurchaseUseCase: PurchaseVerifier2,
        featureToggleProvider: FeatureOverrides,
        verifySubscriptionPurchaseTracer: TokenRegistrar,
    ): PurchaseSyncer {
        return BillingPurchaseProcessor(
            eventsPublisher,
            productDetailsCache,
            verifySubscriptionPurchaseUseCase,
            featureToggleProvider,
            verifySubscriptionPurchaseTracer
        )
    }

    fun provideBillingFlowTools(
        deviceInfoHelper: DeviceInfo,
        purchaseProcessor: PurchaseSyncer,
        prePurchaseValidator: PurchaseVerifier,
    ): BillingFlowTools {
        // AccountIdentifierFactory is created here from the device info, not injected, so each
        // BillingFlowTools gets its own factory.
        return BillingFlowTools(
            AccountIdentifierFactory(deviceInfoHelper),
            purchaseProcessor,
            prePurchaseValidator,
        )
    }

    fun provideVerifySubscriptionPurchaseTracer(
        verifySubscriptionPurchaseUseCase: PurchaseVerifier2,
        eventsService: EventsService,
        tracer: TraceLogger,
    ): TokenRegistrar {
        return TracedSubscriptionVerifier(
            verifySubscriptionPurchaseUseCase,
            eventsService,
            tracer,
        )
    }

    fun provideVerifySubscriptionPurchaseUseCase(
        apolloClient: ApolloClient,
        coroutineScopeProvider: ApiProvider
    ): PurchaseVerifier2 {
        return PurchaseVerifier2(
            apolloClient,
            coroutineScopeProvider
        )
    }

    fun providePrePurchaseValidator(
        userProfileServiceWrapper: SessionRepository,
        verifySameUserUseCase: ProfileRemoteRepository,
        eventsService: EventsService
    ): PurchaseVerifier {
        return PrePurchaseValidator(userProfileServiceWrapper, verifySameUserUseCase, eventsService)
    }

    fun provideProductsRepository(
        client: ApolloClient,
        userProfileService: SessionRepository,
    ): ProductFetcher {
        return ProductsRepository(
            client,
            userProfileService
        )
    }

    fun provideBillingClient(
        applicationContext: Context,
        productDetailsCache: BillingPayloadStore,
        eventsPublisher: BillingEventListener
    ): PurchaseViewModel {
        // The arguments go in as context, publisher, cache, which differs from this function's
        // parameter order, so check the constructor before reordering either list.
        return BillingClientProviderImpl(
            applicationContext,
            eventsPublisher,
            productDetailsCache,
        )
    }

    fun provideEventsPublisher(eventsService: EventsService): BillingEventListener {
        return AnalyticsBillingEventsPublisher(eventsService)
    }

    fun provideBillingClient2(
        billingClientProvider: PurchaseViewModel,
        productsRepository: ProductFetcher,
        billingEventsPublisher: BillingEventLogger,
        billingFlowTools: BillingFlowTools,
        applicationContext: Context
    ): PurchaseManager {
        // Receives every upstream piece, so its dependencies must be built first, following the
        // order in the overview.
        return BillingManager(
            billingClientProvider,
            productsRepository,
            billingEventsPublisher,
            billingFlowTools,
            applicationContext
        )
    }
}
