/*
 * Runs one Facebook sign-in per fetch call. It fetches the LocalizedStrings arguments, builds a
 * coordinator bound to the activity and passes both to the AuthenticationInteractor. A Left result
 * may be logged and reported to the user in a dialog.
 */
package app.authentication.facebook

import android.content.DialogInterface
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import authentication.AuthenticationInteractor
import app.playback3.PlayerErrorMapper
import auth.DataFetcher
import com.pelmerel.R
import outcome.AppError
import outcome.onLeft

class FacebookLoginFlow(
    private val activity: ComponentActivity,
    private val authenticationInteractor: AuthenticationInteractor,
    private val authenticationArgumentsFactory: DataFetcher,
    private val authenticationUseCase: FacebookAuthenticationUseCase,
) : AsyncSource {

    override suspend fun fetch() {
        val arguments = authenticationArgumentsFactory.fetch()
        // A new coordinator per call also means a new CallbackManager and a new lifecycle observer
        // on the activity each time.
        val authenticator = FacebookAuthenticationCoordinator(activity, authenticationUseCase)

        authenticationInteractor.authenticate(authenticator, arguments).onLeft { error ->
            if (error != AppError.Unspecified) {
                PlayerErrorMapper.logError(error, "DefaultFacebookAuthenticationBridge")

                AlertDialog.Builder(activity).setTitle(R.string.verificationFailed)
                    .setMessage(R.string.authWithFacebookFailed)
                    .setPositiveButton(R.string.dismissButton, ::onDismissClicked)
                    .show()
            }
        }
    }

    // The dialog closes itself; nothing else to do.
    private fun onDismissClicked(dialog: DialogInterface, which: Int) {
    }
}
