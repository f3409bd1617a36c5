/*
 * Performs interactive Google sign-in from an activity and turns the resulting ID token into an
 * AuthResult. authenticate suspends while the sign-in screen is shown, then resumes with a
 * TokenState built from the returned intent. An authorized token is sent, together with the
 * caller's localized arguments, to GoogleAuthenticationUseCase. Any other state is mapped to an
 * AppError.
 */
package app.authentication.google

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.DefaultLifecycleObserver
import app.authentication.welcome.AuthProvider
import app.authorization.TokenState
import app.flow.registerActivityResult as registerForResult
import auth.LocalizedStrings
import authenticator.AuthResult
import authentication.Authenticator
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import coroutines.resumeIfActive
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import outcome.AppError
import outcome.Either

class GoogleSignInInteractor(
    private val activity: ComponentActivity,
    private val authenticationUseCase: GoogleAuthenticationUseCase,
) : Authenticator, DefaultLifecycleObserver {

    override val type: AuthProvider = AuthProvider.GOOGLE

    /**
     * Requests an ID token and email on top of the default sign-in scope, and authenticate
     * forwards that ID token to the backend.
     */
    private val signInOptions: GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

    override suspend fun authenticate(arguments: LocalizedStrings): Either<AppError, AuthResult> {
        // The result callback is registered before the sign-in intent is launched, so it is
        // already in place when the sign-in screen returns.
        val tokenState = suspendCancellableCoroutine<TokenState> { continuation ->
            val activityResultLauncher: ActivityResultLauncher<Intent> =
                activity.registerForResult(StartActivityForResult()) { result ->
                    val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    // A successful task with an ID token gives Authorized. Anything else gives
                    // Failed, carrying the task's exception or a generic exception when none is
                    // set.
                    val token: TokenState = task.idToken()?.let { TokenState.Authorized(it) }
                        ?: TokenState.Failed(task.exception ?: Exception("Unknown"))
                    continuation.resumeIfActive(Result.success(token))
                }

            val client: GoogleSignInClient = GoogleSignIn.getClient(activity, signInOptions)
            activityResultLauncher.launch(client.signInIntent)
        }
        // Only an Authorized state reaches the backend query.
        return when (tokenState) {
            is TokenState.Authorized -> authenticationUseCase.run(
                arguments = GoogleAuthenticationArguments(
                    token = tokenState.token,
                    base = arguments,
                ),
            )
            TokenState.Unauthorized -> Either.Left(AppError.Unspecified)
            is TokenState.Failed -> {
                Logger.forest.tag(TAG)
                    .error(tokenState.throwable.message, tokenState.throwable)
                // The failure is logged here and reported as AppError.Empty.
                // GoogleAuthenticationBridge logs it again and shows its error dialog.
                Either.Left(AppError.Empty)
            }
        }
    }

    private fun Task<GoogleSignInAccount>.idToken(): String? {
        // Reading result only after a successful task keeps a failed task from throwing. A
        // successful account that has no ID token also yields null.
        return if (isSuccessful) this.result.idToken else null
    }

    companion object {
        private const val TAG = "GoogleAuthenticationAction"
    }
}
