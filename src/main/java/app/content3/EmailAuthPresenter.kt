/*
 * Coordinates an email sign-in/sign-up screen across three interactors: email validation, sign in
 * and sign up. A router handles navigation. On subscribe it starts flows over each interactor's
 * states, skipping their DEFAULT values. An available email is passed to sign up and an
 * unavailable one to sign in, and only NONE or UNDISCLOSED validation results flow on. Screen
 * events are either forwarded to the matching interactor or split into dismissal and dialog
 * streams, which act according to the type of the current state. Errors re-emit the current state
 * with an UNKNOWN error type.
 */
package app.content3

import app.designsystem.dialogs.DialogButton
import emailauth.AuthRouter
import emailauth.AuthState
import emailauth.AuthState.DialogType
import emailauth.AuthState.ErrorType
import emailauth.EmailSignInState
import emailauth.EmailSignUpState
import emailauth.EmailValidationState
import app.flow.collectInOrder
import app.events2.StateInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import app.login.AccountChangeAction
import app.login.EmailSignInInteractor2
import app.player.events.MediaPlayerListener
import app.player.events.SignUpAction
import app.account.email.AccountStatusListener
import app.account.email.EmailAvailability

class EmailAuthPresenter(
    private val validationInteractor: AccountStatusListener,
    private val signInInteractor: EmailSignInInteractor2,
    private val signUpInteractor: MediaPlayerListener,
    private val router: AuthRouter
) : StateInteractor<AuthState, ScreenEvent>(
    EmailValidationState.DEFAULT
), EmailAuthContract {

    /**
     * Every non-DEFAULT sign-up state passes through, and each one with signedUp set calls
     * navigateToHome as it passes.
     */
    private fun CoroutineScope.createSignUpFlow(): Flow<EmailSignUpState> {
        return signUpInteractor.observe(this).filter {
            it != EmailSignUpState.DEFAULT
        }.onEach {
            // Navigate home once sign up is completed
            if (it.signedUp) {
                router.navigateToHome()
            }
        }
    }

    private fun CoroutineScope.createValidationFlow(): Flow<EmailValidationState> {
        val validationFlow = validationInteractor.observe(this)
            .filter { it != EmailValidationState.DEFAULT }
        // If the email is available, continue with sign up, otherwise continue with sign in
        return validationFlow.checkEmailAvailability()
    }

    /**
     * The handoff runs as a side effect before filtering. For example, an EMAIL_AVAILABLE result
     * sends SignUpAction.ChangeEmail with the field's value to the sign-up interactor and is then
     * dropped, so it never reaches the collector.
     */
    private fun Flow<EmailValidationState>.checkEmailAvailability(): Flow<EmailValidationState> {
        return onEach {
            when (it.result) {
                EmailAvailability.EMAIL_AVAILABLE -> {
                    signUpInteractor.emit(SignUpAction.ChangeEmail(it.emailFieldState.value))
                }
                EmailAvailability.EMAIL_UNAVAILABLE -> {
                    signInInteractor.emit(AccountChangeAction.ChangeEmail(it.emailFieldState.value))
                }
                // Else is EmailAvailability.NONE and EmailAvailability.UNDISCLOSED
                else -> Unit
            }
        }.filter {
            // EMAIL_AVAILABLE and EMAIL_UNAVAILABLE results are consumed by the handoff above, so
            // downstream sees only these two outcomes.
            it.result == EmailAvailability.NONE || it.result == EmailAvailability.UNDISCLOSED
        }
    }

    /**
     * Mirrors the sign-up flow: non-DEFAULT sign-in states pass, and each one with signedIn set
     * navigates home.
     */
    private fun CoroutineScope.createSignInFlow(): Flow<EmailSignInState> {
        return signInInteractor.observe(this).filter {
            it != EmailSignInState.DEFAULT
        }.onEach {
            // Navigate home once sign in is completed
            if (it.signedIn) {
                router.navigateToHome()
            }
        }
    }

    /**
     * The action depends on the step the user dismisses from. During validation the screen closes.
     * From sign in or sign up, both interactors are reset and validation is re-run on the current
     * email field, returning the user to the validation step with their input kept.
     */
    private fun EventSubscription.observeCompletionEvents(eventsFlow: Flow<ScreenEvent.Dismissed>): Flow<ScreenEvent.Dismissed> {
        return collectInOrder(eventsFlow.onEach {
            when (val currentState = state.value) {
                is EmailValidationState -> router.close()
                else -> {
                    signInInteractor.reset()
                    signUpInteractor.reset()
                    validationInteractor.onEmailStatus(currentState.emailFieldState)
                }
            }
        })
    }

    /**
     * Dialog results are routed by the type of the current state. In sign in, any button just
     * dismisses the dialog.
     */
    private fun EventSubscription.observeStateActions(eventsFlow: Flow<ScreenEvent.DialogEvent>): Flow<ScreenEvent.DialogEvent> {
        return collectInOrder(eventsFlow.onEach {
            when (val currentState = state.value) {
                is EmailSignInState -> signInInteractor.dismissDialog()
                is EmailSignUpState -> handleSignUpDialogResult(currentState, it.dialogResult)
                is EmailValidationState -> handleChooseActionDialogResult(currentState, it.dialogResult)
            }
        })
    }

    /**
     * Only an ERROR dialog with USER_EXISTS answered with POSITIVE moves to sign in with the same
     * email. Any other combination only dismisses the sign-up dialog.
     */
    private fun handleSignUpDialogResult(
        currentState: EmailSignUpState,
        dialogButton: DialogButton
    ) {
        when {
            // On positive button with a user exists error, transit to sign in state
            currentState.dialogType == DialogType.ERROR
                    && currentState.errorType == ErrorType.USER_EXISTS
                    && dialogButton == DialogButton.POSITIVE -> signInInteractor.emit(AccountChangeAction.ChangeEmail(currentState.emailFieldState.value))
            else -> signUpInteractor.dismissDialog()
        }
    }

    private fun handleChooseActionDialogResult(
        currentState: EmailValidationState,
        dialogButton: DialogButton
    ) {
        // In CHOOSE_ACTION, POSITIVE leads to sign in, NEGATIVE to sign up and CANCEL dismisses
        // the dialog, while other buttons do nothing. Any other dialog type is simply dismissed.
        when {
            currentState.dialogType == DialogType.CHOOSE_ACTION -> {
                // Decide next state based on the user selected option
                when (dialogButton) {
                    DialogButton.POSITIVE -> signInInteractor.emit(AccountChangeAction.ChangeEmail(currentState.emailFieldState.value))
                    DialogButton.NEGATIVE -> signUpInteractor.emit(SignUpAction.ChangeEmail(currentState.emailFieldState.value))
                    DialogButton.CANCEL -> validationInteractor.dismissDialog()
                    else -> Unit
                }
            }
            else -> validationInteractor.dismissDialog()
        }
    }

    /**
     * Data-carrying events go straight to their interactor. Dismissed, DialogEvent and any other
     * event fall through to the base class.
     */
    override fun emit(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.ValidationEvent -> validationInteractor.emit(event.validationResult)
            is ScreenEvent.SignInEvent -> signInInteractor.emit(event.signInState)
            is ScreenEvent.SignUpEvent -> signUpInteractor.emit(event.signUpState)
            else -> super.emit(event)
        }
    }

    /**
     * All three interactors are cleared before the base state, so a new session starts from
     * scratch.
     */
    override fun reset() {
        validationInteractor.reset()
        signInInteractor.reset()
        signUpInteractor.reset()
        super.reset()
    }

    override fun EventSubscription.onSubscribe() {
        // Observe account validation state
        addJob {
            scope.createValidationFlow()
        }
        // Observe sign in state
        addJob {
            scope.createSignInFlow()
        }
        // Observe sign up state
        addJob {
            scope.createSignUpFlow()
        }
        // Observe dismiss events
        jobs.add(observeCompletionEvents(flow { eventsFlow.collect { if (it is ScreenEvent.Dismissed) emit(it) } }))
        // Observe dialog results
        jobs.add(observeStateActions(flow { eventsFlow.collect { if (it is ScreenEvent.DialogEvent) emit(it) } }))
    }

    /**
     * Keeps the current step and its fields and only sets errorType to UNKNOWN.
     */
    override suspend fun onError(collector: FlowCollector<AuthState>, e: Throwable) {
        val currentState = state.value
        val newState = when (currentState) {
            is EmailValidationState -> currentState.copy(
                errorType = ErrorType.UNKNOWN
            )
            is EmailSignInState -> currentState.copy(
                errorType = ErrorType.UNKNOWN
            )
            is EmailSignUpState -> currentState.copy(
                errorType = ErrorType.UNKNOWN
            )
            else -> throw IllegalStateException("State is not handled")
        }
        collector.emit(newState)
    }

}
