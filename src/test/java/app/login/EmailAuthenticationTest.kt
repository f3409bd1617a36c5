package app.login

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.authorization.SessionState
import app.designsystem.dialogs.DialogButton
import app.emailauth.EmailAuthenticationViewModel
import com.pelmerel.app.authentication.email.ui.EmailValidationFragment
import emailauth.AuthState
import emailauth.EmailSignInState
import emailauth.EmailSignUpState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration
import testing.AppStart
import testing.awaitValue
import testing.graph
import testing.showScreen
import testing.startApp

/**
 * Jobs 10 and 11: JS shows the e-mail screen (RNNativeNavigation.show, route EMAILVALIDATION) in the tabbed activity;
 * its view model, from the fragment's own Hilt factory, checks the typed address with the gateway stand-in and goes on
 * to sign-in (an account has it) or sign-up (none has); either ends with the graph's session signed in. The app is the
 * manifest's MainApplication with its graph.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class EmailAuthenticationTest {
    private val app = startApp()
    private val screen = ViewModelProvider(showScreen(app, "emailvalidation") as EmailValidationFragment)[EmailAuthenticationViewModel::class.java]

    private fun type(input: () -> Unit) {
        input()
        // Taps closer than the interactors' 250 ms windows count once: sign-in debounces on the main looper's clock,
        // sign-up throttles on the real one.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun awaitState(done: (AuthState) -> Boolean) = screen.state.awaitValue(done).also { assertTrue(it.toString(), done(it)) }

    private fun awaitSignedIn() = assertTrue(app.graph.authenticationManager.sessionState.awaitValue { it is SessionState.SignedIn } is SessionState.SignedIn)

    @Test
    fun aKnownEmailSignsInWithItsPassword() {
        type { screen.actions.onEmailChanged("ana@example.com") }
        type { screen.actions.onContinue() }
        awaitState { it is EmailSignInState }
        type { screen.actions.onPasswordChanged("wrong-password") }
        type { screen.actions.onContinue() }
        assertEquals(AuthState.ErrorType.WRONG_CREDENTIALS, awaitState { it.dialogType == AuthState.DialogType.ERROR }.errorType)

        type { screen.actions.onDialogResult(DialogButton.POSITIVE) }
        type { screen.actions.onPasswordChanged("listen-2024") }
        type { screen.actions.onContinue() }
        assertTrue((awaitState { (it as EmailSignInState).signedIn } as EmailSignInState).signedIn)
        awaitSignedIn()
    }

    @Test
    fun aNewEmailRegistersAndSignsIn() {
        type { screen.actions.onEmailChanged("new-${System.nanoTime()}@example.com") }
        type { screen.actions.onContinue() }
        awaitState { it is EmailSignUpState }
        type { screen.actions.onNameChanged("Ana") }
        type { screen.actions.onContinue() }
        awaitState { (it as EmailSignUpState).passwordFieldVisible }
        type { screen.actions.onPasswordChanged("listen-2024") }
        type { screen.actions.onContinue() }
        assertTrue((awaitState { (it as EmailSignUpState).signedUp } as EmailSignUpState).signedUp)
        awaitSignedIn()
    }
}
