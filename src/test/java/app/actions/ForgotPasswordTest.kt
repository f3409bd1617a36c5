package app.actions

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.designsystem.dialogs.DialogButton
import app.di.TabNavigator
import app.emailauth.EmailAuthenticationViewModel
import app.recovery.ForgotPasswordViewModel
import com.pelmerel.R
import com.pelmerel.app.authentication.email.recovery.ui.ForgotPasswordFragment
import com.pelmerel.app.authentication.email.ui.EmailValidationFragment
import emailauth.EmailSignInState
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitValue
import testing.idleUntil
import testing.showScreen
import testing.startApp
import testing.type

/**
 * Job 12: with the native e-mail screens switched on by remote config, the sign-in step's "Forgot your password?" (on the
 * e-mail screen JS shows in the tabbed activity) opens the forgot-password screen with the address filled in; its view
 * model, from the fragment's own Hilt factory, asks the gateway stand-in for a reset link: an unknown address
 * gets the error dialog, an account's address the confirmation, and continuing takes the screen off the navigator's
 * back stack. The app is the manifest's MainApplication with its graph.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class ForgotPasswordTest {
    @Test
    fun aResetLinkIsRequestedForTheTypedEmail() {
        val email = showScreen(startApp(mapOf("native_email_authentication" to "true")), "emailvalidation") as EmailValidationFragment
        val signIn = ViewModelProvider(email)[EmailAuthenticationViewModel::class.java]
        type { signIn.actions.onEmailChanged("ana@example.com") }
        type { signIn.actions.onContinue() }
        signIn.state.awaitValue { it is EmailSignInState }
        type { signIn.actions.onForgotPassword() }
        val fragment = email.parentFragmentManager.findFragmentById(R.id.content) as ForgotPasswordFragment
        val screen = ViewModelProvider(fragment)[ForgotPasswordViewModel::class.java]
        assertEquals("ana@example.com", (screen.uiState.value as EmailScreenState.Default).emailFieldState.value)

        // The screen's error popup closes itself (a DialogEvent) a few seconds after it shows: every state is kept.
        val states = mutableListOf<EmailScreenState>().also { seen -> screen.viewModelScope.launch { screen.uiState.collect { seen += it } } }
        type { screen.listener.onInputChanged("nobody@example.com") }
        type { screen.listener.onConfirm() }
        idleUntil { states.any { (it as? EmailScreenState.Default)?.dialogType == EmailScreenState.DialogType.ERROR } }
        val refused = states.last { it is EmailScreenState.Default && it.dialogType == EmailScreenState.DialogType.ERROR } as EmailScreenState.Default
        assertEquals(EmailScreenState.DialogType.ERROR, refused.dialogType)
        assertFalse(refused.continueState.loading)

        type { screen.listener.onDialogResult(DialogButton.POSITIVE) }
        type { screen.listener.onInputChanged("ana@example.com") }
        type { screen.listener.onConfirm() }
        assertEquals(EmailScreenState.Success("ana@example.com"), screen.uiState.awaitValue { it is EmailScreenState.Success })

        assertEquals(listOf(email, fragment), TabNavigator.stack.map { it.fragment })
        type { screen.listener.onCancel() }
        assertEquals(listOf(email), TabNavigator.stack.map { it.fragment })
    }
}
