package app.authentication.google

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.facebook.react.bridge.PromiseImpl
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.pelmerel.R
import com.pelmerel.app.core.authentication.google.RNGoogle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import testing.AppStart
import testing.idleUntil
import testing.openTabs
import testing.reactModule
import testing.startApp

/**
 * Job 13: JS asks for the native Google sign-in (RNGoogle.nativeLogIn) in the tabbed activity; the activity's Google
 * bridge, from the app's graph, opens Google's account picker, and the picker's answer decides: the ID token of a picked
 * account goes to the gateway stand-in (which can't verify Google tokens, so the user stays signed out, with no error
 * shown), a cancelled picker ends in the "sign-in failed" dialog. JS's promise is settled once the flow ends.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class GoogleSignInTest {
    @Test
    fun thePickersAnswerIsExchangedOrReported() {
        val app = startApp()
        val activity = openTabs(app)
        val google = app.reactModule(RNGoogle::class.java)
        fun signIn(resultCode: Int, data: Intent?) {
            var settled = false
            // Only what the sign-in starts: the activity's own start stays unanswered.
            while (shadowOf(activity).nextStartedActivityForResult != null) continue
            google.nativeLogIn(PromiseImpl({ settled = true }, { settled = true }))
            idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, resultCode, data)
            idleUntil { settled }
            assertEquals(true, settled)
        }

        val account = GoogleSignInAccount.zaa("id-1", "google-id-token", "ana@example.com", "Ana Lee", "Ana", "Lee",
            null, Long.MAX_VALUE / 1000, "obfuscated-1", emptySet<Scope>())
        signIn(Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        assertNull(ShadowDialog.getLatestDialog())

        signIn(Activity.RESULT_CANCELED, null)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.authWithGoogleFailed), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
