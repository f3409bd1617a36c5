/*
 * Runs Google sign-in through the authentication interactor, using arguments fetched on each call,
 * then reacts to the outcome. Success and AppError.Unspecified pass silently. Every other error is
 * logged under TAG and shown to the user in an alert dialog.
 */
package app.authentication.google

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import auth.DataFetcher
import auth.LocalizedStrings
import authentication.AuthenticationInteractor
import com.pelmerel.R
import outcome.AppError
import outcome.Either
import reporting.logError

class GoogleAuthenticationBridge(
    private val activity: ComponentActivity,
    private val authenticationInteractor: AuthenticationInteractor,
    private val authenticationArgumentsFactory: DataFetcher,
    private val authenticationUseCase: GoogleAuthenticationUseCase,
) : StatusProvider {

    override suspend fun fetchStatus() {
        val arguments: LocalizedStrings = authenticationArgumentsFactory.fetch()

        // Each call builds a new GoogleSignInInteractor, so every attempt gets its own interactor
        // bound to the current activity.
        when (val result = authenticationInteractor.authenticate(
            authenticator = GoogleSignInInteractor(
                activity = activity,
                authenticationUseCase = authenticationUseCase,
            ),
            authenticationArguments = arguments,
        )) {
            is Either.Right -> Unit
            is Either.Left -> when (result.value) {
                // GoogleSignInInteractor returns Unspecified for TokenState.Unauthorized, and this
                // branch keeps that outcome free of logs and dialogs.
                AppError.Unspecified -> Unit
                else -> {
                    val error = result.value
                    val caller = TAG
                    error.logError(caller)
                    // The dismiss button's listener is empty, so tapping it only closes the
                    // dialog.
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.verificationFailed)
                        .setMessage(R.string.authWithGoogleFailed)
                        .setPositiveButton(R.string.dismissButton) { _, _ -> }
                        .show()
                }
            }
        }
    }

    companion object {
        private const val TAG = "DefaultGoogleAuthenticationBridge"
    }
}
