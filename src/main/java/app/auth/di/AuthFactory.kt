/*
 * Builds the email sign-in and sign-up object graph by hand, with one fresh instance per call and
 * no state kept in the object. The calls must run in dependency order. createAuthenticationRouter
 * and createUserAvailabilityInteractor come first. The checker feeds
 * createEmailValidationInteractor, and createEmailSignInUtilities feeds
 * createEmailSignInInteractor together with the router. The validation, sign-in and sign-up
 * interactors and the router all end in createEmailAuthenticationPresenter. Every method except
 * createEmailSignInUtilities returns a type other than the class it constructs.
 */
package app.auth.di

import com.apollographql.apollo3.ApolloClient
import app.account.email.AccountStatusListener
import app.account.email.EmailAvailabilityChecker
import app.account.email.EmailChecker
import app.account.email.EmailValidationInteractor
import app.content3.AppPreferences
import app.content3.EmailAuthPresenter
import app.dispatchers.ApiProvider
import app.flow.ActivityHolder
import app.login.EmailSignInAuthenticationUtilities
import app.login.EmailSignInInteractor
import app.login.EmailSignInInteractor2
import app.player.events.DefaultEmailSignUpInteractor
import app.player.events.MediaPlayerListener
import auth.DataFetcher
import authentication.AuthenticationInteractor
import emailauth.AuthRouter
import emailauth.EmailAuthNavigator
import usecase.EmailAuthenticationUseCase
import usecase.EmailAuthenticationUseCaseAdapter
import usecase.EmailRegistrationUseCase
import usecase.EmailRegistrationUseCaseAdapter

object AuthFactory {

    /**
     * The utilities receive EmailAuthenticationUseCaseAdapter wrapping the use case, never the raw
     * use case itself.
     */
    fun createEmailSignInUtilities(
        authenticationInteractor: AuthenticationInteractor,
        authenticationArgumentsFactory: DataFetcher,
        emailAuthenticationUseCase: EmailAuthenticationUseCase
    ): EmailSignInAuthenticationUtilities {
        return EmailSignInAuthenticationUtilities(
            authenticationInteractor,
            authenticationArgumentsFactory,
            EmailAuthenticationUseCaseAdapter(emailAuthenticationUseCase)
        )
    }

    /**
     * Takes the utilities from createEmailSignInUtilities and a router such as the one from
     * createAuthenticationRouter.
     */
    fun createEmailSignInInteractor(
        emailSignInAuthenticationUtilities: EmailSignInAuthenticationUtilities,
        emailAuthenticationRouter: AuthRouter
    ): EmailSignInInteractor2 {
        return EmailSignInInteractor(emailSignInAuthenticationUtilities, emailAuthenticationRouter)
    }

    /**
     * Mirrors createEmailSignInUtilities, but wraps the registration use case in
     * EmailRegistrationUseCaseAdapter and returns the result as MediaPlayerListener.
     */
    fun createEmailSignUpInteractor(
        authenticationInteractor: AuthenticationInteractor,
        authenticationArgumentsFactory: DataFetcher,
        emailRegistrationUseCase: EmailRegistrationUseCase
    ): MediaPlayerListener {
        return DefaultEmailSignUpInteractor(
            authenticationInteractor,
            authenticationArgumentsFactory,
            EmailRegistrationUseCaseAdapter(emailRegistrationUseCase)
        )
    }

    fun createEmailValidationInteractor(
        userAvailabilityUseCase: EmailChecker
    ): AccountStatusListener {
        return EmailValidationInteractor(userAvailabilityUseCase)
    }

    /**
     * All four arguments are outputs of the other methods here, so those must be built before this
     * call.
     */
    fun createEmailAuthenticationPresenter(
        emailValidationInteractor: AccountStatusListener,
        emailSignInInteractor: EmailSignInInteractor2,
        emailSignUpInteractor: MediaPlayerListener,
        router: AuthRouter
    ): AppPreferences {
        return EmailAuthPresenter(emailValidationInteractor, emailSignInInteractor, emailSignUpInteractor, router)
    }

    fun createAuthenticationRouter(
        currentActivityProvider: ActivityHolder
    ): AuthRouter {
        return EmailAuthNavigator(currentActivityProvider)
    }

    /**
     * The client and ApiProvider pass straight to EmailAvailabilityChecker, whose result is the
     * input for createEmailValidationInteractor.
     */
    fun createUserAvailabilityInteractor(
        client: ApolloClient,
        coroutineScopeProvider: ApiProvider
    ): EmailChecker {
        return EmailAvailabilityChecker(client, coroutineScopeProvider)
    }

}
