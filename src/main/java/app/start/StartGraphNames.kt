package app.start

import app.audio.limiter.SessionRepository
import app.authorization.AuthenticationManager
import auth.DataFetcher
import authentication.AuthenticationUseCase

// The start flow's parts under the names the object graph's auth module provides them by.

typealias PreregistrationInteractor2 = PreregistrationInteractor

/** The start flow's interactor, which the start screen drives. */
typealias StartInteractor2 = rw.DefaultStartInteractor

/** Builds the preregistration that signs a user without a token in as an anonymous user. */
fun PreregistrationInteractor(
    authenticationManager: AuthenticationManager,
    userProfileServiceWrapper: SessionRepository,
    argumentsFactory: DataFetcher,
    preregisterUseCase: AuthenticationUseCase,
): PreregistrationInteractor =
    DefaultPreregistrationInteractor(authenticationManager, userProfileServiceWrapper, argumentsFactory, preregisterUseCase)
