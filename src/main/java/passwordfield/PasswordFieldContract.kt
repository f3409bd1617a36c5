package passwordfield

import app.events2.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * A password field: takes [PasswordFieldEvent]s, gives its [PasswordFieldState] and says whether
 * the typed password is valid.
 */
interface PasswordFieldContract : EventChannel {
    fun isValid(): Boolean

    override fun observe(coroutineScope: CoroutineScope): StateFlow<PasswordFieldState>

    fun stateIn(scope: CoroutineScope): StateFlow<PasswordFieldState> = observe(scope)

    fun getFlow(scope: CoroutineScope): StateFlow<PasswordFieldState> = observe(scope)

    fun handleEvent(event: PasswordFieldEvent) = emit(event)

    /** Empties the field. */
    fun clearInput() = reset()
}
