package app.login

import app.events2.EventChannel
import emailauth.EmailSignInState
import emailauth.LoadableStateUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The sign-in step of the e-mail authentication screen, as its presenter drives it.
 */
interface EmailSignInInteractor2 : EventChannel, LoadableStateUpdater {
    override fun observe(coroutineScope: CoroutineScope): StateFlow<EmailSignInState>

    /** Closes the dialog and clears the error of the current state. */
    fun clearErrors()

    fun dismissDialog() = clearErrors()
}
