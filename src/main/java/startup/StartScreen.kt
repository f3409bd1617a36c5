package startup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.start.StartError
import com.pelmerel.R

@Composable
/**
 * StartScreen, a Composable function that displays the start screen.
 * It displays error messages based on the [StartError] it receives,
 * and provides a retry mechanism through the [StartView.onRetry] callback.
 */
internal fun StartScreen(
    state: StartError,
    callbacks: StartView,
) {
    // Only Failure states draw anything. Initial and any other StartError values leave this screen
    // empty.
    if (state is StartError.Failure) {
        // Title and description resource ids are taken from a two-element list. The when must stay
        // exhaustive over Failure.
        val (title, description) = when (state) {
            is StartError.Failure.NetworkFailure -> listOf(
                R.string.noInternetConnection,
                R.string.noInternetConnection2,
            )

            is StartError.Failure.GenericFailure -> listOf(
                R.string.somethingWentWrong,
                R.string.somethingWentWrongTryAgain,
            )
        }
        // Retry clicks go straight to the view model callbacks.
        GenericErrorScreen(
            title = stringResource(title),
            description = stringResource(description),
            modifier = Modifier.fillMaxWidth(),
            onRetry = callbacks::onRetry,
        )
    }
}
