package app.textfield

import app.events2.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * A text field's interactor: takes [FieldEvent]s, gives its [TextFieldState] and says whether the
 * current value passes the field's validator.
 */
interface FieldInteractor : EventChannel {
    fun isValid(): Boolean

    override fun observe(coroutineScope: CoroutineScope): StateFlow<TextFieldState>

    fun stateFlow(scope: CoroutineScope): StateFlow<TextFieldState> = observe(scope)

    fun stateIn(scope: CoroutineScope): StateFlow<TextFieldState> = observe(scope)

    fun getFlow(scope: CoroutineScope): StateFlow<TextFieldState> = observe(scope)

    fun handleEvent(event: FieldEvent) = emit(event)
}
