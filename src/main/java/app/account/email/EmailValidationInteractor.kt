/*
 * Keeps an email field's validation state and checks whether the address is available. ChangeEmail
 * events go to the field interactor. Its state changes, and any onEmailStatus calls, pass through
 * mapToState, which clears the previous availability result and shows the continue button only
 * when the field has no error. Dismiss events are debounced and trigger an availability check: the
 * dialog and error are cleared, a loading state is emitted, the checker is asked only if the field
 * is valid, and loading then ends. Both flows start from onSubscribe; a failure sets an UNKNOWN
 * error and stops loading.
 */
package app.account.email

import app.events2.StateInteractor
import app.flow.debounce
import app.textfield.FieldEvent
import app.textfield.FieldInteractor
import app.textfield.TextFieldInteractor
import app.textfield.TextFieldState
import emailauth.AuthState
import emailauth.ContinueState
import emailauth.EmailValidationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.Logger
import outcome.Either
import validation.EmailValidator

/**
 * By default the field validates with EmailValidator and starts from the TextFieldState.EMPTY
 * instance, which the state-flow filter skips by identity.
 */
class EmailValidationInteractor(
    private val userAvailabilityUseCase: EmailChecker,
    private val emailFieldInteractor: FieldInteractor = TextFieldInteractor(
        EmailValidator(),
        TextFieldState.EMPTY,
    ),
) :
    StateInteractor<EmailValidationState, EmailEvent>(EmailValidationState.DEFAULT),
    AccountStatusListener {


    companion object {

    }

    override fun onEmailStatus(other: TextFieldState) {
        state.value = mapToState(other)
    }

    private fun mapToState(fieldState: TextFieldState): EmailValidationState {

        // The result is reset to NONE so an availability answer for an earlier address is not kept
        // after the value changes. The loading flag is carried over, and the button shows only
        // when errorType is NONE, so a field with any error hides it.
        return state.value.transformIfNotLoading {
            val updated = copy(
                emailFieldState = fieldState,
                result = EmailAvailability.NONE,
            )
            updated.copy(
                continueState = ContinueState(
                    loading = updated.continueState.loading,
                    buttonVisible = fieldState.errorType == TextFieldState.ErrorType.NONE,
                    showFieldErrors = false
                )
            )
        }
    }

    override fun emit(event: EmailEvent) {
        dispatchEvent(event)
    }

    /**
     * Only ChangeEmail goes to the field interactor; every other event, Dismiss included, goes to
     * the base class emit.
     */
    fun dispatchEvent(event: EmailEvent) {
        when (event) {
            is EmailEvent.ChangeEmail -> {
                emailFieldInteractor.emit(FieldEvent.ChangeValue(event.value))
            }

            else -> {
                super.emit(event)
            }
        }
    }

    override fun clearState() {
        state.value = state.value.copy(
            dialogType = AuthState.DialogType.NONE,
            errorType = AuthState.ErrorType.NONE
        )
    }

    override fun EventSubscription.onSubscribe() {
        addJob {
            validateEmailFlow(scope)
        }
        // With a 250 ms debounce, three Dismiss events 100 ms apart give a single check, 250 ms
        // after the last one.
        jobs.add(
            debounceFlow(
                emailFieldDismissEvents(eventsFlow).debounce(250L)
            )
        )
    }

    /**
     * The error type is set and loading ends; the rest of the current state is kept.
     */
    override suspend fun onError(collector: FlowCollector<EmailValidationState>, e: Throwable) {
        // The error is logged under a fixed tag before the error state is emitted.
        Logger.forest.tag("DefaultEmailValidationInteractor").error(e.message, e)
        collector.emit(
            state.value.copy(
                errorType = AuthState.ErrorType.UNKNOWN,
                continueState = state.value.continueState.copy(loading = false)
            )
        )
    }

    private fun validateEmailFlow(scope: CoroutineScope): Flow<EmailValidationState> {
        // The filter compares by reference, so only that one EMPTY instance is skipped; another
        // empty state that is equal in value still passes.
        return emailFieldInteractor.stateFlow(scope)
            // Skip the field's initial empty state instance
            .filter { it !== TextFieldState.EMPTY }
            .map {
                mapToState(it)
            }
    }

    private fun emailFieldDismissEvents(eventsFlow: Flow<EmailEvent>): Flow<EmailEvent.Dismiss> {
        return eventsFlow.filterIsInstance<EmailEvent.Dismiss>()
    }

    private fun debounceFlow(
        events: Flow<EmailEvent.Dismiss>
    ): Flow<EmailValidationState> {
        // flatMapLatest cancels a check that is still running when a newer Dismiss arrives, so
        // only the latest check emits its final state.
        return events.flatMapLatest {
            flow {
                withState(
                    state.value.copy(
                        dialogType = AuthState.DialogType.NONE,
                        errorType = AuthState.ErrorType.NONE
                    )
                ) { initial ->
                    val intermediateMapValue = initial.copy(
                        continueState = ContinueState(
                            loading = true,
                            buttonVisible = initial.continueState.buttonVisible,
                            showFieldErrors = initial.continueState.showFieldErrors
                        )
                    )
                    // The loading state is emitted before the suspending availability call, so it
                    // is visible while the check runs.
                    emit(
                        intermediateMapValue
                    )
                    var current: EmailValidationState = initial
                    // Validity is read from the field interactor at check time. An invalid address
                    // skips the checker and leaves dialogType and result as they are.
                    val valid = emailFieldInteractor.isValid()
                    if (valid) {
                        when (val result: Either<Nothing, EmailAvailability> =
                            Either.Right(userAvailabilityUseCase.checkAvailability(current.emailFieldState.value))) {
                            is Either.Left -> {
                                current = current.copy(
                                    dialogType = AuthState.DialogType.CHOOSE_ACTION
                                )
                            }

                            is Either.Right -> {
                                // Only an UNDISCLOSED answer opens the CHOOSE_ACTION dialog; other
                                // answers keep the current dialog type and just store the result.
                                current = current.copy(
                                    dialogType = if (result.value == EmailAvailability.UNDISCLOSED) AuthState.DialogType.CHOOSE_ACTION else current.dialogType,
                                    result = result.value
                                )
                            }
                        }
                    }
                    // Loading ends here in every case. For example, an invalid address emits
                    // showFieldErrors true and no result, while a valid one emits false along with
                    // the checker's answer.
                    emit(
                        current.copy(
                            continueState = ContinueState(
                                loading = false,
                                buttonVisible = current.continueState.buttonVisible,
                                showFieldErrors = !valid,
                            )
                        )
                    )
                }
            }
        }
    }
}
