package emailauth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The e-mail check step of the e-mail authentication screen, as its presenter drives it.
 */
interface EmailAuthListener : LoadableStateUpdater {
    fun observe(coroutineScope: CoroutineScope): StateFlow<EmailValidationState>

    /** Closes the dialog and clears the error of the current state. */
    fun clearState()

    fun dismissDialog() = clearState()
}
