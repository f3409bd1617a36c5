package app.account.email

import androidx.lifecycle.ViewModelProvider
import app.emailauth.EmailAuthenticationViewModel
import com.facebook.react.bridge.Arguments
import com.pelmerel.R
import com.pelmerel.app.authentication.email.ui.EmailValidationFragment
import emailauth.AuthState
import emailauth.EmailSignInState
import emailauth.EmailValidationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import java.util.concurrent.TimeUnit.MILLISECONDS
import testing.AppStart
import testing.callJs
import testing.idleUntil
import testing.openTabs
import testing.startApp

/**
 * Job 9: JS shows the e-mail screen (RNNativeNavigation.show, route EMAILVALIDATION) in the tabbed activity; its view
 * model, from the fragment's own Hilt factory, sends no malformed address (the field errors show) and checks a well-formed
 * one with the gateway stand-in: an address with an account goes on to sign-in. The app is the manifest's MainApplication
 * with its graph.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class EmailCheckTest {
    @Test
    fun theTypedEmailIsCheckedForAnAccount() {
        val activity = openTabs(startApp())
        callJs(activity, "RNNativeNavigation", "show", "home", "emailvalidation", Arguments.createMap())
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content) as EmailValidationFragment
        val screen = ViewModelProvider(fragment)[EmailAuthenticationViewModel::class.java]
        fun type(input: () -> Unit) {
            input()
            // Taps closer than the interactor's 250 ms window count once.
            idleMainLooper(300, MILLISECONDS)
            idleUntil { true }
        }
        fun awaitState(done: (AuthState) -> Boolean): AuthState {
            idleUntil { done(screen.state.value) }
            return screen.state.value
        }

        type { screen.actions.onEmailChanged("not-an-email") }
        type { screen.actions.onContinue() }
        val invalid = awaitState { it.continueState.showFieldErrors } as EmailValidationState
        assertEquals(EmailAvailability.NONE, invalid.result)

        type { screen.actions.onEmailChanged("ana@example.com") }
        type { screen.actions.onContinue() }
        val checked = awaitState { it is EmailSignInState }
        assertTrue(checked.toString(), checked is EmailSignInState)
    }
}
