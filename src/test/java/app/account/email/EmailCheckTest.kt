package app.account.email

import androidx.lifecycle.ViewModelProvider
import app.emailauth.EmailAuthenticationViewModel
import com.pelmerel.app.authentication.email.ui.EmailValidationFragment
import emailauth.EmailSignInState
import emailauth.EmailValidationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitValue
import testing.showScreen
import testing.startApp
import testing.type

/**
 * Job 9: JS shows the e-mail screen (RNNativeNavigation.show, route EMAILVALIDATION) in the tabbed activity; its view
 * model, from the fragment's own Hilt factory, sends no malformed address (the field errors show) and checks a well-formed
 * one with the gateway stand-in: an address with an account goes on to sign-in, and the phone's back steps back to the
 * e-mail step. The app is the manifest's MainApplication with its graph.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class EmailCheckTest {
    @Test
    fun theTypedEmailIsCheckedForAnAccount() {
        val fragment = showScreen(startApp(mapOf("native_email_authentication" to "true")), "emailvalidation") as EmailValidationFragment
        val screen = ViewModelProvider(fragment)[EmailAuthenticationViewModel::class.java]

        type { screen.actions.onEmailChanged("not-an-email") }
        type { screen.actions.onContinue() }
        val invalid = screen.state.awaitValue { it.continueState.showFieldErrors } as EmailValidationState
        assertEquals(EmailAvailability.NONE, invalid.result)

        type { screen.actions.onEmailChanged("ana@example.com") }
        type { screen.actions.onContinue() }
        val checked = screen.state.awaitValue { it is EmailSignInState }
        assertTrue(checked.toString(), checked is EmailSignInState)

        // The phone's back steps back to the e-mail step, the address kept.
        type { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
        val back = screen.state.awaitValue { it is EmailValidationState }
        assertTrue(back.toString(), back is EmailValidationState)
        assertEquals("ana@example.com", back.emailFieldState.value)
    }
}
