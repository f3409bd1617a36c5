/*
 * Wraps each provider method of the authorization module in a static factory object for the app's
 * object graph. Each factory passes its arguments straight to one AuthModule method and returns
 * that result without caching it, so scoping is left to AuthModule and the graph.
 */
package auth

import app.audio.limiter.SessionRepository
import app.authorization.AuthModule
import app.authorization.AuthenticationManager
import app.authorization.EventsPublisher
import authentication.AuthenticationInteractor
import com.apollographql.apollo3.ApolloClient
import com.pelmerel.app.core.events.EventSink
import location.CountryCodeRepository
import usecase.EmailAuthenticationUseCase
import usecase.EmailRegistrationUseCase

// Provide the bindings of the authorization module (app.authorization.AuthModule) to the app's object graph.

object AuthModule_ProvideAuthEventsFactory {
    @JvmStatic
    fun provideAuthEvents(eventsPublisher: EventSink): EventsPublisher = AuthModule.provideEventsPublisher(eventsPublisher)
}

/**
 * Takes the same SessionRepository type as the DataFetcher factory below.
 */
object AuthModule_ProvideAuthenticationInteractorFactory {
    @JvmStatic
    fun provideAuthenticationInteractor(
        authenticationManager: AuthenticationManager,
        userProfileServiceWrapper: SessionRepository,
    ): AuthenticationInteractor = AuthModule.provideAuthenticationUseCase(authenticationManager, userProfileServiceWrapper)
}

/**
 * Returns the module's arguments factory typed as a DataFetcher.
 */
object AuthModule_ProvideDataFetcherFactory {
    @JvmStatic
    fun provideDataFetcher(
        countryCodeRepository: CountryCodeRepository,
        userProfileServiceWrapper: SessionRepository,
    ): DataFetcher = AuthModule.provideAuthenticationArgumentsFactory(countryCodeRepository, userProfileServiceWrapper)
}

/**
 * Both e-mail factories take an ApolloClient, and each returns a different module repository.
 */
object AuthModule_ProvideEmailAuthenticationUseCaseFactory {
    @JvmStatic
    fun provideEmailAuthenticationUseCase(client: ApolloClient): EmailAuthenticationUseCase = AuthModule.provideLoginRepository(client)
}

object AuthModule_ProvideEmailRegistrationUseCaseFactory {
    @JvmStatic
    fun provideEmailRegistrationUseCase(client: ApolloClient): EmailRegistrationUseCase = AuthModule.provideRegistrationRepository(client)
}
