package app.actions

import androidx.lifecycle.ViewModelProvider
import app.designsystem.dialogs.DialogButton
import app.di.TabNavigator
import app.recovery.ForgotPasswordViewModel
import com.facebook.react.bridge.Arguments
import com.pelmerel.R
import com.pelmerel.app.authentication.email.recovery.ui.ForgotPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        val activity = openTabs(startApp())
        callJs(activity, "RNNativeNavigation", "show", "home", "forgotpassword", Arguments.createMap().apply { putString("email", "") })
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content) as ForgotPasswordFragment
        val screen = ViewModelProvider(fragment)[ForgotPasswordViewModel::class.java]
        fun type(input: () -> Unit) {
            input()
            // Taps closer than the interactor's 250 ms window count once.
            idleMainLooper(300, MILLISECONDS)
            idleUntil { true }
        }

        type { screen.listener.onInputChanged("nobody@example.com") }
        type { screen.listener.onConfirm() }
        idleUntil { (screen.uiState.value as? EmailScreenState.Default)?.dialogType == EmailScreenState.DialogType.ERROR }
        assertEquals(EmailScreenState.DialogType.ERROR, (screen.uiState.value as EmailScreenState.Default).dialogType)
        assertFalse((screen.uiState.value as EmailScreenState.Default).continueState.loading)

        type { screen.listener.onDialogResult(DialogButton.POSITIVE) }
        type { screen.listener.onInputChanged("ana@example.com") }
        type { screen.listener.onConfirm() }
        idleUntil { screen.uiState.value is EmailScreenState.Success }
        assertEquals(EmailScreenState.Success("ana@example.com"), screen.uiState.value)

        assertEquals(listOf(fragment), TabNavigator.stack.map { it.fragment })
        type { screen.listener.onCancel() }
        assertEquals(emptyList<Any>(), TabNavigator.stack.map { it.fragment })
    }
}
