package app.authentication.welcome

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.authorization.SessionState
import app.emailauth.EmailAuthenticationViewModel
import app.navigation.ReactFragment
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.pelmerel.R
import com.pelmerel.UserContextActivity
import com.pelmerel.app.authentication.email.ui.EmailValidationFragment
import com.pelmerel.app.authentication.welcome.ui.AuthenticationWelcomeFragment
import com.pelmerel.app.startup.NewMainActivity
import emailauth.EmailSignInState
import java.util.Date
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import testing.AppStart
import testing.awaitValue
import testing.graph
import testing.idleUntil
import testing.playUntil
import testing.startApp
import testing.type

/**
 * Job 8: with native authentication switched on by remote config, the native start takes a new listener (a country
 * on the device) to the welcome screen, whose options lead to their flows: e-mail opens the e-mail check in the tabs
 * (the phone's back there, without signing in and after leaving the app and coming back, leaves the welcome screen;
 * signed in there, the listener goes on to React Native), Google's option starts Google's account picker and
 * Facebook's sends the token of the session the SDK holds to the gateway stand-in, which refuses it (the "sign-in
 * failed" dialog shows); the chosen button loads while its flow runs. The app is the manifest's MainApplication with
 * its graph.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class AuthenticationWelcomeTest {
    @Test
    fun eachOptionLeadsToItsFlow() {
        val app = startApp(mapOf("feature_toggle_native_authentication" to "true", "native_email_authentication" to "true",
            "pelmerel_country_selector_enabled_countries" to "[\"de\"]"))
        runBlocking { app.graph.countryCodeRepository.setCountryCode("de") }
        // Frames only as the clock moves: the welcome buttons' spinners, always composed, ask for one after another.
        ShadowChoreographer.setPaused(true)
        val start = Robolectric.buildActivity(NewMainActivity::class.java).setup()
        val activity = start.get()
        fun welcome() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is AuthenticationWelcomeFragment }
        playUntil { welcome() != null }
        val screen = (welcome() as AuthenticationWelcomeFragment).viewModel
        val loading = mutableListOf<AuthProvider>().also { seen -> screen.viewModelScope.launch { screen.state.collect { seen += it.loadingAuthentication } } }

        // The e-mail check runs in the tabs, its button loading, until the listener is back: signed in, on to React Native.
        fun email(inTabs: (EmailValidationFragment) -> Unit) {
            type { screen.callbacks.onButtonClicked(AuthProvider.EMAIL) }
            val tabs = Robolectric.buildActivity(UserContextActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
            start.pause().stop()
            // The listener leaves the app and comes back to the tabs.
            tabs.pause().stop().restart().resume()
            inTabs(tabs.get().supportFragmentManager.findFragmentById(R.id.content) as EmailValidationFragment)
            idleUntil { true }
            assertEquals(AuthProvider.EMAIL, screen.state.value.loadingAuthentication)
            tabs.pause().stop().destroy()
            start.restart().resume()
            idleUntil { screen.state.value.loadingAuthentication == AuthProvider.NONE }
            idleMainLooper(300, MILLISECONDS)
        }
        // The phone's back on the e-mail step closes the flow.
        email {
            it.requireActivity().onBackPressedDispatcher.onBackPressed()
            idleUntil { true }
            assertTrue(it.requireActivity().isFinishing)
        }
        assertTrue(welcome() != null)

        while (shadowOf(activity).nextStartedActivityForResult != null) continue
        type { screen.callbacks.onButtonClicked(AuthProvider.GOOGLE) }
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        val account = GoogleSignInAccount.zaa("id-1", "google-id-token", "ana@example.com", "Ana Lee", "Ana", "Lee",
            null, Long.MAX_VALUE / 1000, "obfuscated-1", emptySet<Scope>())
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        idleUntil { screen.state.value.loadingAuthentication == AuthProvider.NONE }
        // The next tap counts 250 ms after the last option's flow ended.
        idleMainLooper(300, MILLISECONDS)

        FacebookSdk.setApplicationId(app.getString(R.string.facebook_app_id))
        FacebookSdk.setClientToken(app.getString(R.string.facebook_client_token))
        FacebookSdk.sdkInitialize(app)
        AccessToken.setCurrentAccessToken(AccessToken("facebook-token", FacebookSdk.getApplicationId(), "fb-user",
            listOf("email", "public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
            Date(System.currentTimeMillis() + 3_600_000), Date(), null))
        type { screen.callbacks.onButtonClicked(AuthProvider.FACEBOOK) }
        idleUntil { ShadowDialog.getLatestDialog() != null && screen.state.value.loadingAuthentication == AuthProvider.NONE }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.authWithFacebookFailed), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(listOf(AuthProvider.EMAIL, AuthProvider.GOOGLE, AuthProvider.FACEBOOK), loading.filter { it != AuthProvider.NONE }.distinct())
        idleMainLooper(300, MILLISECONDS)

        email { fragment ->
            val emailScreen = ViewModelProvider(fragment)[EmailAuthenticationViewModel::class.java]
            type { emailScreen.actions.onEmailChanged("ana@example.com") }
            type { emailScreen.actions.onContinue() }
            emailScreen.state.awaitValue { it is EmailSignInState }
            type { emailScreen.actions.onPasswordChanged("listen-2024") }
            type { emailScreen.actions.onContinue() }
            app.graph.authenticationManager.sessionState.awaitValue { it is SessionState.SignedIn }
        }
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is ReactFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is ReactFragment)
    }
}
