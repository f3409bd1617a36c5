package app.authentication.facebook

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import auth.DefaultAuthenticationArguments
import authtesting.AuthGateway
import authtesting.withSignInManifestEntries
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.pelmerel.R
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import outcome.AppError
import outcome.Either

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacebookAuthenticationCoordinatorTest {
    private val gateway = AuthGateway()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().withSignInManifestEntries()
    private val arguments = DefaultAuthenticationArguments("es_ES", "es", "es", "")

    // With a Facebook session the SDK holds, its token goes to the gateway, which refuses it here
    // (it can't verify Facebook tokens); without one, the login dialog's cancel ends silently.
    @Test
    fun facebookTokenIsExchangedOrTheDialogCancelled() {
        FacebookSdk.setApplicationId(activity.getString(R.string.facebook_app_id))
        FacebookSdk.setClientToken(activity.getString(R.string.facebook_client_token))
        FacebookSdk.sdkInitialize(activity.applicationContext)
        val coordinator = FacebookAuthenticationCoordinator(activity, FacebookAuthenticationUseCaseFactory.createFacebookAuthenticationUseCase(gateway.client))

        AccessToken.setCurrentAccessToken(AccessToken("facebook-token", FacebookSdk.getApplicationId(), "fb-user",
            listOf("email", "public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
            Date(System.currentTimeMillis() + 3_600_000), Date(), null))
        val refused = runBlocking { withTimeout(10_000) { coordinator.authenticate(arguments) } }
        assertEquals("auth_failed", ((refused as Either.Left).value as AppError.ApiError.GenericApiError).code)

        AccessToken.setCurrentAccessToken(null)
        val result = CoroutineScope(Dispatchers.Unconfined).async { coordinator.authenticate(arguments) }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_CANCELED, null)
        assertEquals(Either.Left(AppError.Unspecified), runBlocking { withTimeout(10_000) { result.await() } })
    }
}
