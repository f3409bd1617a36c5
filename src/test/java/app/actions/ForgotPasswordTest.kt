package app.actions

import androidx.lifecycle.ViewModelProvider
import app.designsystem.dialogs.DialogButton
import app.di.TabNavigator
import app.recovery.ForgotPasswordViewModel
import com.facebook.react.bridge.Arguments
import com.pelmerel.app.authentication.email.recovery.ui.ForgotPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Job 12: JS shows the forgot-password screen (RNNativeNavigation.show, route FORGOTPASSWORD) in the tabbed activity;
 * its view model, from the fragment's own Hilt factory, asks the gateway stand-in for a reset link: an unknown address
 * gets the error dialog, an account's address the confirmation, and continuing takes the screen off the navigator's
 * back stack. The app is the manifest's MainApplication with its graph.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class ForgotPasswordTest {
    @Test
    fun aResetLinkIsRequestedForTheTypedEmail() {
        val fragment = showScreen(startApp(), "forgotpassword", Arguments.createMap().apply { putString("email", "") }) as ForgotPasswordFragment
        val screen = ViewModelProvider(fragment)[ForgotPasswordViewModel::class.java]

        type { screen.listener.onInputChanged("nobody@example.com") }
        type { screen.listener.onConfirm() }
        val refused = screen.uiState.awaitValue { (it as? EmailScreenState.Default)?.dialogType == EmailScreenState.DialogType.ERROR } as EmailScreenState.Default
        assertEquals(EmailScreenState.DialogType.ERROR, refused.dialogType)
        assertFalse(refused.continueState.loading)

        type { screen.listener.onDialogResult(DialogButton.POSITIVE) }
        type { screen.listener.onInputChanged("ana@example.com") }
        type { screen.listener.onConfirm() }
        assertEquals(EmailScreenState.Success("ana@example.com"), screen.uiState.awaitValue { it is EmailScreenState.Success })

        assertEquals(listOf(fragment), TabNavigator.stack.map { it.fragment })
        type { screen.listener.onCancel() }
        assertEquals(emptyList<Any>(), TabNavigator.stack.map { it.fragment })
    }
}
