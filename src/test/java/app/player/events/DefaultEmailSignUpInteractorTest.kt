package app.player.events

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
import emailauth.AuthState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.EmailRegistrationUseCase
import usecase.EmailRegistrationUseCaseAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultEmailSignUpInteractorTest {
    private val gateway = AuthGateway()

    // As in EmailSignInInteractorTest: the session repository is not in the build yet, so sign-up
    // goes straight through the authentication manager with a Spanish user's arguments.
    private val manager = AuthenticationManagerImpl(object : PlayerQueue {
        private var token: AccessToken? = null
        override fun getCurrentItem() = token
        override fun getPendingItem() = token
        override fun reset() {}
        override fun setPendingItem(accessToken: AccessToken?) { token = accessToken }
    }, AuthorizedFetcher(gateway.client, ScopeFactory.createScopeProvider()), AuthEventPublisherImpl { })
    private val interactor = DefaultEmailSignUpInteractor(
        object : AuthenticationInteractor {
            override suspend fun authenticate(authenticator: Authenticator, authenticationArguments: LocalizedStrings) =
                manager.authenticate(authenticator, authenticationArguments)
        },
        object : DataFetcher { override suspend fun fetch() = DefaultAuthenticationArguments("es_ES", "es", "es", "") },
        EmailRegistrationUseCaseAdapter(EmailRegistrationUseCase(gateway.client)),
    )

    // The first press only reveals the password field; an e-mail that has an account shows the
    // user-exists dialog; a new one creates the account and stores its token.
    @Test
    fun newEmailAccountIsCreatedAndSignedIn() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val state = interactor.observe(scope)
        interactor.emit(SignUpAction.ChangeEmail("ana@example.com"))
        interactor.emit(SignUpAction.ChangeName("Ana"))
        interactor.emit(SignUpAction.Continue)
        withTimeout(10_000) { state.first { it.passwordFieldVisible } }
        assertFalse(state.value.signedUp)

        interactor.emit(SignUpAction.ChangePassword("listen-2024"))
        delay(300)
        interactor.emit(SignUpAction.Continue)
        val refused = withTimeout(10_000) { state.first { it.dialogType == AuthState.DialogType.ERROR } }
        assertEquals(AuthState.ErrorType.USER_EXISTS, refused.errorType)

        interactor.clearErrors()
        interactor.emit(SignUpAction.ChangeEmail("nuevo@example.com"))
        delay(300)
        interactor.emit(SignUpAction.Continue)
        withTimeout(10_000) { state.first { it.signedUp } }
        assertNotNull(manager.accessToken)
        scope.cancel()
    }
}
