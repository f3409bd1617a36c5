package app.login

import android.app.Application
import app.authorization.AuthEventPublisherImpl
import app.authorization.AuthenticationManagerImpl
import app.authorization.AuthorizedFetcher
import app.dispatchers.ScopeFactory
import app.session.AccessToken
import app.settings2.PlayerQueue
import auth.DataFetcher
import auth.DefaultAuthenticationArguments
import auth.LocalizedStrings
import authentication.AuthenticationInteractor
import authentication.Authenticator
import authtesting.AuthGateway
import emailauth.AuthRouter
import emailauth.AuthState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.EmailAuthenticationUseCase
import usecase.EmailAuthenticationUseCaseAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailSignInInteractorTest {
    private val gateway = AuthGateway()
    private val forgotten = mutableListOf<String>()

    // The program's AuthUseCaseImpl and argument loader also take the session repository, which is
    // not in the build yet: sign-in goes straight through the authentication manager, and the
    // arguments are those the loader builds for a Spanish user.
    private val manager = AuthenticationManagerImpl(object : PlayerQueue {
        private var token: AccessToken? = null
        override fun getCurrentItem() = token
        override fun getPendingItem() = token
        override fun reset() {}
        override fun setPendingItem(accessToken: AccessToken?) { token = accessToken }
    }, AuthorizedFetcher(gateway.client, ScopeFactory.createScopeProvider()), AuthEventPublisherImpl { })
    private val interactor = EmailSignInInteractor(
        EmailSignInAuthenticationUtilities(
            object : AuthenticationInteractor {
                override suspend fun authenticate(authenticator: Authenticator, authenticationArguments: LocalizedStrings) =
                    manager.authenticate(authenticator, authenticationArguments)
            },
            object : DataFetcher { override suspend fun fetch() = DefaultAuthenticationArguments("es_ES", "es", "es", "") },
            EmailAuthenticationUseCaseAdapter(EmailAuthenticationUseCase(gateway.client)),
        ),
        object : AuthRouter {
            override fun goBack() {}
            override fun openForgotPassword(email: String) { forgotten += email }
            override fun close() {}
        },
    )

    // A wrong password shows the wrong-credentials dialog; the right one signs the user in and
    // stores the token; forgot-password leaves with the typed email.
    @Test
    fun emailAndPasswordSignIn() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val state = interactor.observe(scope)
        interactor.emit(AccountChangeAction.ChangeEmail("ana@example.com"))
        interactor.emit(AccountChangeAction.ChangePassword("wrong-password"))
        interactor.emit(AccountChangeAction.Retry)
        val refused = withTimeout(10_000) { state.first { it.dialogType == AuthState.DialogType.ERROR } }
        assertEquals(AuthState.ErrorType.WRONG_CREDENTIALS, refused.errorType)

        interactor.clearErrors()
        interactor.emit(AccountChangeAction.ChangePassword("listen-2024"))
        delay(300)
        interactor.emit(AccountChangeAction.Retry)
        withTimeout(10_000) { state.first { it.signedIn } }
        assertEquals(manager.accessTokenState.value.value, manager.accessToken)

        delay(300)
        interactor.emit(AccountChangeAction.NavigateWithEmail)
        withTimeout(10_000) { while (forgotten.isEmpty()) delay(10) }
        assertEquals(listOf("ana@example.com"), forgotten)
        scope.cancel()
    }
}
