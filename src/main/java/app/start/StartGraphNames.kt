package app.start

import app.audio.limiter.SessionRepository
import app.authorization.AuthenticationManager
import auth.DataFetcher
import authentication.AuthenticationUseCase

// The start flow's parts under the names the object graph's auth module provides them by.

/** The preregistration as the graph's Java providers see it. */
interface PreregistrationInteractor2 : PreregistrationInteractor

/**
 * The start flow's interactor, which the start screen drives, under the type the graph's Java
 * providers hand on.
 */
fun StartInteractor2(
    featureToggleProvider: app.devmenu.featuretoggles.FeatureOverrides,
    locationSelectorInteractor: location.selector.CountryCodeInteractor,
    startAuthenticationInteractor: AuthenticationFlow,
    utilities: StartInteractorUtilities,
    router: FlowRouter,
): start.StartFlowInteractor = object : start.StartFlowInteractor, AppComponentImpl by rw.DefaultStartInteractor(
    featureToggleProvider, locationSelectorInteractor, startAuthenticationInteractor, utilities, router
) {}

/** Builds the preregistration that signs a user without a token in as an anonymous user. */
fun PreregistrationInteractor(
    authenticationManager: AuthenticationManager,
    userProfileServiceWrapper: SessionRepository,
    argumentsFactory: DataFetcher,
    preregisterUseCase: AuthenticationUseCase,
): PreregistrationInteractor2 = object : PreregistrationInteractor2, PreregistrationInteractor by
    DefaultPreregistrationInteractor(authenticationManager, userProfileServiceWrapper, argumentsFactory, preregisterUseCase) {}
