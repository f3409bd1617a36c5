package app.authentication.facebook

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.CustomTabMainActivity
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.R
import com.pelmerel.app.core.authentication.facebook.RNFacebook
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
 * Job 14: JS's own Facebook log-in (RNFacebook.logIn) starts Facebook's login activity, as the app's manifest declares it;
 * without the Facebook app it goes on in a browser's custom tab (CustomTabMainActivity, also declared).
 * JS asks for the native Facebook sign-in (RNFacebook.nativeLogIn) in the tabbed activity; the activity's
 * Facebook bridge, from the app's graph, opens Facebook's login dialog when the SDK holds no session (cancelling it
 * ends silently) and sends the token of the session the SDK holds to the gateway stand-in, which refuses it (it can't
 * verify Facebook tokens): the "sign-in failed" dialog shows. JS's promise is settled once the flow ends.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class FacebookSignInTest {
    @Test
    fun theDialogIsCancelledOrTheTokenRefused() {
        val app = startApp()
        // What the SDK's own start-up provider (in its manifest, which this build doesn't merge) sets up.
        FacebookSdk.setApplicationId(app.getString(R.string.facebook_app_id))
        FacebookSdk.setClientToken(app.getString(R.string.facebook_client_token))
        FacebookSdk.sdkInitialize(app)
        val activity = openTabs(app)
        val facebook = app.reactModule(RNFacebook::class.java)
        while (shadowOf(activity).nextStartedActivityForResult != null) continue
        facebook.logIn(Arguments.createArray().apply { pushString("email") }, PromiseImpl({}, {}))
        val login = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(FacebookActivity::class.java.name, login.component!!.className)
        // Without the Facebook app, with a browser that serves custom tabs, the log-in goes the browser way.
        val chrome = ComponentName("com.android.chrome", "CustomTabsService")
        shadowOf(app.packageManager).addServiceIfNotPresent(chrome)
        shadowOf(app.packageManager).addIntentFilterForService(chrome, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        val browserLogIn = Robolectric.buildActivity(FacebookActivity::class.java, login)
        shadowOf(browserLogIn.get()).setCallingActivity(activity.componentName)
        val facebookActivity = browserLogIn.setup().get()
        assertEquals(CustomTabMainActivity::class.java.name, shadowOf(facebookActivity).nextStartedActivityForResult.intent.component!!.className)
        fun signIn(answer: () -> Unit) {
            var settled = false
            // Only what the sign-in starts: the activity's own start stays unanswered.
            while (shadowOf(activity).nextStartedActivityForResult != null) continue
            facebook.nativeLogIn(PromiseImpl({ settled = true }, { settled = true }))
            answer()
            idleUntil { settled }
            assertEquals(true, settled)
        }

        AccessToken.setCurrentAccessToken(null)
        signIn {
            idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val dialog = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_CANCELED, null)
        }
        assertNull(ShadowDialog.getLatestDialog())

        AccessToken.setCurrentAccessToken(AccessToken("facebook-token", FacebookSdk.getApplicationId(), "fb-user",
            listOf("email", "public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
            Date(System.currentTimeMillis() + 3_600_000), Date(), null))
        signIn {}
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.authWithFacebookFailed), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
