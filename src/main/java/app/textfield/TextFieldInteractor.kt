/*
 * Keeps a text field's state in a StateInteractor built with replay = 1: each Changed event
 * becomes a new state whose error type comes from the validator. Events of other types are
 * dropped, isValid rechecks the current value on demand, and errors are logged and rethrown.
 */
package app.textfield

import app.events2.StateInteractor
import app.events2.StateOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import logging.Logger

class TextFieldInteractor(
  private val fieldValidator: FieldValidator = FieldValidator.ACCEPT_ALL,
  initialState: TextFieldState = TextFieldState.EMPTY,
) : StateInteractor<TextFieldState, Any>(initialState, StateOptions(replay = 1)),
  FieldInteractor {
  override fun isValid(): Boolean =
    fieldValidator.validate(state.value.value)

  override fun EventSubscription.onSubscribe() {
    jobs
      .add(eventsFlow.filterIsInstance<FieldEvent.Changed>().validating())
  }

  // Turns each changed value into a new state, marked invalid when the validator rejects it.
  private fun Flow<FieldEvent.Changed>.validating() =
    map { event ->
      val lastState = state.value
      val value = event.value
      val isValid = fieldValidator.validate(value)
      // Copying lastState keeps other fields as they are; for example, an empty value under a
      // validator that rejects it gives INVALID, while ACCEPT_ALL always gives NONE.
      lastState.copy(
        value = value,
        errorType = if (isValid) TextFieldState.ErrorType.NONE else TextFieldState.ErrorType.INVALID,
      )
    }

  override suspend fun onError(collector: FlowCollector<TextFieldState>, error: Throwable) {
    Logger.forest.tag("DefaultTextFieldInteractor").error(error.message, error)
    // Rethrowing after logging keeps the failure from being swallowed here.
    throw error
  }

  companion object
}
