/*
 * Wires the authorization layer by hand through factory functions, each returning an
 * implementation behind an interface or a plain use case. The factories depend on each other's
 * results. The events publisher feeds the authentication manager, the manager feeds the
 * authentication interactor, the refresh fetcher feeds the manager, and the arguments loader feeds
 * the auth-code use case, so callers must build them in that order. The email login, registration,
 * auth-code and refresh use cases all take an ApolloClient from the caller.
 */
package app.authorization

import app.audio.limiter.SessionRepository
import app.dispatchers.ApiProvider
import app.settings2.PlayerQueue
import auth.AuthenticationArgumentsLoader
import auth.DataFetcher
import authentication.AuthenticationUseCase
import authenticator.AuthUseCaseImpl
import authentication.AuthenticationInteractor
import com.pelmerel.app.core.events.EventSink
import usecase.EmailAuthenticationUseCase
import usecase.EmailRegistrationUseCase
import location.CountryCodeRepository

object AuthModule {
    /**
     * The result is typed as DataFetcher, which provideAuthCodeRepository takes as its
     * authenticationArgumentsFactory.
     */
    fun provideAuthenticationArgumentsFactory(
        countryCodeRepository: CountryCodeRepository,
        userProfileServiceWrapper: SessionRepository,
    ): DataFetcher = AuthenticationArgumentsLoader(
        countryCodeRepository,
        userProfileServiceWrapper,
    )

    fun provideEventsPublisher(eventsPublisher: EventSink): EventsPublisher =
        AuthEventPublisherImpl(eventsPublisher)

    fun provideAuthenticationUseCase(
        authenticationManager: AuthenticationManager,
        userProfileServiceWrapper: SessionRepository,
    ): AuthenticationInteractor = AuthUseCaseImpl(authenticationManager, userProfileServiceWrapper)

    /**
     * The AuthorizedFetcher passed here is the one the manager uses to refresh an existing token;
     * provideRefreshUseCase builds it.
     */
    fun provideAuthenticationManager(
        authSettingsRepo: PlayerQueue,
        refreshLegacyAuthorizationUseCase: AuthorizedFetcher,
        eventsPublisher: EventsPublisher,
    ): AuthenticationManager = AuthenticationManagerImpl(
        authSettingsRepo,
        refreshLegacyAuthorizationUseCase,
        eventsPublisher,
    )

    fun provideLoginRepository(client: com.apollographql.apollo3.ApolloClient): EmailAuthenticationUseCase {
        return EmailAuthenticationUseCase(client)
    }

    fun provideRegistrationRepository(client: com.apollographql.apollo3.ApolloClient): EmailRegistrationUseCase {
        return EmailRegistrationUseCase(client)
    }

    fun provideAuthCodeRepository(
        apolloClient: com.apollographql.apollo3.ApolloClient,
        authenticationArgumentsFactory: DataFetcher,
    ): AuthenticationUseCase {
        return AuthenticationUseCase(apolloClient, authenticationArgumentsFactory)
    }

    fun provideRefreshUseCase(
        apolloClient: com.apollographql.apollo3.ApolloClient,
        coroutineScopeProvider: ApiProvider,
    ): AuthorizedFetcher {
        return AuthorizedFetcher(apolloClient, coroutineScopeProvider)
    }
}
