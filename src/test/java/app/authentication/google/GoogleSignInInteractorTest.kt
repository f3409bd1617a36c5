package app.authentication.google

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import auth.DefaultAuthenticationArguments
import authenticator.AuthResult
import authtesting.AuthGateway
import authtesting.withSignInManifestEntries
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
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
class GoogleSignInInteractorTest {
    private val gateway = AuthGateway()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().withSignInManifestEntries()
    private val arguments = DefaultAuthenticationArguments("es_ES", "es", "es", "")

    // Google's account picker answers through the activity result: the ID token it returns goes to
    // the gateway (which cannot verify Google tokens here, so the user stays unauthorized), and a
    // cancelled picker ends as a failed sign-in.
    @Test
    fun pickerResultIsExchangedWithTheGateway() {
        val interactor = GoogleSignInInteractor(activity, GoogleAuthenticationUseCaseFactory().createUseCase(gateway.client))
        val account = GoogleSignInAccount.zaa("id-1", "google-id-token", "ana@example.com", "Ana Lee", "Ana", "Lee",
            null, Long.MAX_VALUE / 1000, "obfuscated-1", emptySet<com.google.android.gms.common.api.Scope>())
        val signedIn = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)

        assertEquals(Either.Right(AuthResult.Unauthorized), signIn(interactor, Activity.RESULT_OK, signedIn))
        assertEquals(Either.Left(AppError.Empty), signIn(interactor, Activity.RESULT_CANCELED, null))
    }

    private fun signIn(interactor: GoogleSignInInteractor, resultCode: Int, data: Intent?) = runBlocking {
        val result = CoroutineScope(Dispatchers.Unconfined).async { interactor.authenticate(arguments) }
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, resultCode, data)
        withTimeout(10_000) { result.await() }
    }
}
