/*
 * Keeps the welcome screen's state and links it to an AuthCallback store from the factory, or to a
 * no-op DefaultStore. start() launches a collector that publishes each emitted value on state and
 * then emits Dismiss. The callbacks turn clicks into OpenLink and Authenticate actions. On a flow
 * error, collection is cancelled, the store is reset and observation starts again.
 */
package app.authentication.welcome2

import androidx.lifecycle.viewModelScope
import app.authentication.welcome.AuthCallback
import app.authentication.welcome.AuthProvider
import app.authentication.welcome.WelcomeAction
import app.authentication.welcome.WelcomeState
import app.core.BaseViewModel
import app.coroutines.cancelChildren
import app.events2.NoOpInteractor
import app.router.events.InteractorFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

class AuthenticationWelcomeViewModel(
    private val interactorProvider: InteractorFactory,
) : BaseViewModel() {
    val state = MutableStateFlow(WelcomeState.EMPTY)
    val callbacks: AuthenticationWelcomeCallbacks = ActionCallbacks()
    /**
     * The getter runs on each access, so every use asks the factory again; when it returns null, a
     * new DefaultStore is built.
     */
    private val store: AuthCallback
        get() = interactorProvider.get(AuthCallback::class) ?: DefaultStore()

    fun start() {
        observeInteractor()
        store.emit(WelcomeAction.Dismiss)
    }

    /** Loads the screen again; the fragment calls it each time it builds its view. */
    fun onRetry() = start()

    /** Stops observing the interactor until the next onRetry. */
    fun onViewDestroyed() = viewModelScope.cancelChildren()

    private fun observeInteractor() {
        viewModelScope.launch {
            store.observe(this).onEach {
                // The cast throws for any value that is not a WelcomeState, and that error reaches
                // the catch below.
                updateState(it as WelcomeState)
            }.catch {
                handleError(it)
            }.collect()
        }
    }

    // Resets the interactor and starts observing it again
    private fun handleError(error: Throwable) {
        // Cancelling first stops the failed collector and any others, so the fresh one launched
        // after reset does not run beside them.
        viewModelScope.cancelChildren()
        store.reset()
        observeInteractor()
        Logger.forest.tag("AuthenticationWelcomeViewModel").error(error.message, error)
    }

    private fun updateState(newState: WelcomeState) {
        Logger.forest.tag("AuthenticationWelcomeViewModel").debug(newState.toString())
        state.value = newState
    }

    private class DefaultStore(initialState: WelcomeState = WelcomeState.EMPTY) :
        NoOpInteractor(initialState), AuthCallback {

    }

    private inner class ActionCallbacks : AuthenticationWelcomeCallbacks {
        override fun onLinkClicked(value: String) {
            store.emit(WelcomeAction.OpenLink(value))
        }

        override fun onButtonClicked(type: AuthProvider) {
            store.emit(WelcomeAction.Authenticate(type))
        }
    }

    companion object
}
