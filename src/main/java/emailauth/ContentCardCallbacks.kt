package emailauth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The sign-up step of the e-mail authentication screen, as its presenter drives it.
 */
interface ContentCardCallbacks : LoadableStateUpdater {
    fun observe(coroutineScope: CoroutineScope): StateFlow<EmailSignUpState>

    /** Closes the dialog and clears the error of the current state. */
    fun clearErrors()

    fun dismissDialog() = clearErrors()
}
