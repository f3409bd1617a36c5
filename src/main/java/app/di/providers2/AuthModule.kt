/*
 * Builds the start screen's routers, analytics publisher and interactors by hand, each provider
 * creating a new object from its parameters and returning it as an interface type. The outputs
 * chain together. The fragment router and events publisher go into the location selector
 * interactor. The authorization and preregistration interactors go into the authentication flow.
 * Both of those, with the utilities and flow router, go into the start flow interactor. Nothing is
 * cached, so callers build dependencies first and pass them in.
 */
package app.di.providers2

import androidx.fragment.app.Fragment
import app.audio.limiter.SessionRepository
import app.authorization.AuthenticationManager
import com.pelmerel.app.core.events.AnalyticsBridge
import app.devmenu.featuretoggles.FeatureOverrides
import app.diagnostics.Callback2
import app.metrics.StopwatchState
import app.settings2.PlayerQueue
import app.start.AuthenticationFlow
import app.start.AuthorizationInteractor
import app.start.AuthorizationInteractor2
import app.start.FlowRouter
import app.start.FragmentStartNavigator
import app.start.PreregistrationInteractor
import app.start.PreregistrationInteractor2
import start.StartFlowInteractor
import app.start.StartInteractor
import app.start.StartInteractor2
import app.start.StartInteractorUtilities
import app.startup.StartupListener
import app.startup2.AppStartUpMonitor
import auth.DataFetcher
import authentication.AuthenticationUseCase
import location.CountryCodeRepository
import location.selector.CountryCodeInteractor
import location.selector.EventsPublisher
import location.selector.FragmentLocationRouter
import location.selector.LocationSelectionAnalytics
import location.selector.LocationSelectorInteractor2
import location.selector.LocationSelectorRouter2

/**
 * Stateless holder of factory functions; calling one twice yields two separate objects.
 */
object AuthModule {

    /**
     * The fragment is wrapped and returned as LocationSelectorRouter2, the type
     * provideAuthFlowEvents takes as its router.
     */
    fun provideFragmentRouter(fragment: Fragment): LocationSelectorRouter2 =
        FragmentLocationRouter(fragment)

    /**
     * Adapts the analytics bridge into the publisher that provideAuthFlowEvents hands to the
     * location selector.
     */
    fun provideEventsPublisher(eventsService: AnalyticsBridge): EventsPublisher =
        LocationSelectionAnalytics(eventsService)

    /**
     * Pairs the fragment with the startup listener; this FlowRouter is the router argument of
     * provideStartFlowInteractor.
     */
    fun provideFlowRouter(fragment: Fragment, reactNativeStarter: StartupListener): FlowRouter =
        FragmentStartNavigator(fragment, reactNativeStarter)

    /**
     * Arguments reach PreregistrationInteractor in declaration order; the result feeds
     * provideAuthenticationFlow.
     */
    fun providePreregistrationInteractor(
        authenticationManager: AuthenticationManager,
        userProfileServiceWrapper: SessionRepository,
        argumentsFactory: DataFetcher,
        preregisterUseCase: AuthenticationUseCase,
    ): PreregistrationInteractor2 = PreregistrationInteractor(
        authenticationManager,
        userProfileServiceWrapper,
        argumentsFactory,
        preregisterUseCase,
    )

    /**
     * Takes the same manager and repository types as the preregistration provider; both results
     * end up inside the AuthenticationFlow.
     */
    fun provideAuthorizationInteractor(
        authenticationManager: AuthenticationManager,
        userProfileServiceWrapper: SessionRepository
    ): AuthorizationInteractor =
        AuthorizationInteractor2(
            authenticationManager, userProfileServiceWrapper
        )

    /**
     * The overload taking diagnostics.AvailabilityCallback resolves here, reusing the tracker if
     * it already is a Callback2 or else wrapping it in a Callback2 that calls its onComplete.
     */
    fun provideStartInteractorUtilities(
        processExitReasonTracker: Callback2,
        appMetricsProvider: StopwatchState,
        appStartUpMonitor: AppStartUpMonitor
    ): StartInteractorUtilities = StartInteractorUtilities(
        processExitReasonTracker,
        appMetricsProvider,
        appStartUpMonitor
    )

    /**
     * Despite its name, returns the location selector interactor, built from the settings queue,
     * country code repository, router, stopwatch and publisher.
     */
    fun provideAuthFlowEvents(
        authSettingsRepo: PlayerQueue,
        countryCodeRepository: CountryCodeRepository,
        router: LocationSelectorRouter2,
        appMetricsProvider: StopwatchState,
        eventsPublisher: EventsPublisher
    ): CountryCodeInteractor = LocationSelectorInteractor2(
        authSettingsRepo, countryCodeRepository, router, appMetricsProvider, eventsPublisher
    )

    /**
     * Top of the chain: StartInteractor2 receives the outputs of provideAuthFlowEvents,
     * provideAuthenticationFlow, provideStartInteractorUtilities and provideFlowRouter.
     */
    fun provideStartFlowInteractor(
        featureToggleProvider: FeatureOverrides,
        locationSelectorInteractor: CountryCodeInteractor,
        startAuthenticationInteractor: AuthenticationFlow,
        startInteractorUtilities: StartInteractorUtilities,
        router: FlowRouter
    ): StartFlowInteractor = StartInteractor2(
        featureToggleProvider,
        locationSelectorInteractor,
        startAuthenticationInteractor,
        startInteractorUtilities,
        router
    )

    /**
     * StartInteractor serves as the AuthenticationFlow and gets the manager directly as well as
     * through both interactors.
     */
    fun provideAuthenticationFlow(
        authenticationManager: AuthenticationManager,
        authorizationInteractor: AuthorizationInteractor,
        preregistrationInteractor: PreregistrationInteractor2
    ): AuthenticationFlow = StartInteractor(authenticationManager, authorizationInteractor, preregistrationInteractor)

    /** The form the graph's Java provider calls, with the tracker under its other name. */
    fun provideStartInteractorUtilities(
        processExitReasonTracker: diagnostics.AvailabilityCallback,
        appMetricsProvider: StopwatchState,
        appStartUpMonitor: AppStartUpMonitor
    ): StartInteractorUtilities = provideStartInteractorUtilities(
        processExitReasonTracker as? Callback2 ?: Callback2 { processExitReasonTracker.onComplete() },
        appMetricsProvider,
        appStartUpMonitor
    )
}
