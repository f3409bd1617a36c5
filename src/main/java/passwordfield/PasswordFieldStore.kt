/*
 * Splits a password field between a field interactor, which owns the text and its validity, and
 * the base state store, which holds the visibility flag. Change events go to the interactor, and
 * each state it produces is merged into the current password state. Other events go to the base
 * store, and the subscription flips isVisible for every Clear seen on the events flow. Clearing
 * resets the interactor and then the base store.
 */
package passwordfield

import app.events2.StateInteractor
import app.textfield.FieldEvent
import app.textfield.FieldInteractor
import app.textfield.TextFieldInteractor
import app.textfield.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.Logger

class PasswordFieldStore(
    private val fieldInteractor: FieldInteractor = TextFieldInteractor(MinLengthValidator(), TextFieldState.default)
) : StateInteractor<PasswordFieldState, PasswordFieldEvent>(PasswordFieldState.default),
    PasswordFieldContract {

    companion object {}

    /**
     * Wraps the field interactor's state, skipping its default state.
     */
    private fun createStateFlow(scope: CoroutineScope): Flow<PasswordFieldState> {
        return fieldInteractor
            .stateFlow(scope)
            .filter {
                // This is an identity check, so a state equal to the default but held in another
                // instance still passes.
                it !== TextFieldState.default
            }
            .map {
                // Reading mutableState at map time keeps the current isVisible while replacing
                // only the text state.
                mutableState.value.copy(wrappedState = it)
            }
    }

    /**
     * [PasswordFieldEvent.Change] goes to the field interactor, other events to the base store.
     */
    override fun emit(event: PasswordFieldEvent) {
        when (event) {
            is PasswordFieldEvent.Change -> {
                fieldInteractor.emit(FieldEvent.Change(event.value))
            }
            else -> super.emit(event)
        }
    }

    override suspend fun onError(collector: FlowCollector<PasswordFieldState>, exception: Throwable) {
        Logger.forest
            .tag("DefaultPasswordFieldInteractor")
            .error(exception.message, exception)
        // The error is logged and then rethrown, so it still ends the flow.
        throw exception
    }

    private fun Flow<PasswordFieldEvent.Clear>.toggleVisibility(): Flow<PasswordFieldState> {
        return this.map {
            val value = mutableState.value
            value.copy(isVisible = !value.isVisible)
        }
    }

    override fun clearInput() {
        fieldInteractor.reset()
        super.clearInput()
    }

    override fun EventSubscription.onSubscribe() {
        provideStateFlow {
            createStateFlow(scope)
        }
        val list = flows
        val events = eventsFlow
        // Clear events are picked out of the shared events flow here. Each one becomes a state
        // with isVisible inverted from the current value, so two Clears in a row restore it.
        val toggleVisibilityFlow = flow<PasswordFieldEvent.Clear> {
            events.collect {
                if (it is PasswordFieldEvent.Clear) {
                    emit(it)
                }
            }
        }
        list.add(toggleVisibilityFlow.toggleVisibility())
    }

    override fun isValid(): Boolean {
        return fieldInteractor.isValid()
    }
}
