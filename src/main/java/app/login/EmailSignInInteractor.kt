package app.login

import app.events2.StateInteractor
import app.flow.collectInOrder
import app.flow.debounce
import app.textfield.FieldEvent
import app.textfield.FieldInteractor
import app.textfield.TextFieldState
import authentication.AuthenticationArguments
import emailauth.AuthRouter
import emailauth.AuthState
import emailauth.EmailSignInState
import emailauth.EmailSignUpState
import emailauth.EmailValidationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import logging.Logger
import outcome.AppError
import outcome.Either
import passwordfield.PasswordFieldContract
import passwordfield.PasswordFieldEvent
import passwordfield.PasswordFieldState

/**
 * An interactor responsible for managing the logic of the email sign-in screen.
 *
 * This interactor handles user input for their email and password, validates the input,
 * and communicates with the sign-in use case to authenticate the user. It receives [AccountChangeAction]
 * events from the UI and exposes an [EmailSignInState] for the UI to observe.
 *
 * @param signInUtilities The dependencies used to authenticate the user.
 * @param router The router used to navigate away from the sign-in screen.
 * @param fieldInteractors The interactors of the email and password fields.
 */
class EmailSignInInteractor(
    private val signInUtilities: EmailSignInAuthenticationUtilities,
    private val router: AuthRouter,
    fieldInteractors: EmailSignInFieldInteractors = EmailSignInFieldInteractors(),
) : StateInteractor<EmailSignInState, AccountChangeAction>(EmailSignInState.DEFAULT), EmailSignInInteractor2 {

    private val errorMapper = LoginErrorMapper()
    private val emailFieldInteractor: FieldInteractor = fieldInteractors.emailFieldInteractor
    private val passwordFieldInteractor: PasswordFieldContract = fieldInteractors.passwordFieldInteractor

    companion object {}
    /**
     * Maps a domain error to a specific [AuthState.ErrorType] to be displayed in the UI.
     */
    private fun AppError.toErrorReason(): AuthState.ErrorType {
        // A GenericApiError is mapped from its code and details. Timeout gets its own type, and
        // every other error becomes UNKNOWN.
        return when (this) {
            is AppError.ApiError.GenericApiError -> errorMapper.mapErrorCode(code, details)
            AppError.Timeout -> AuthState.ErrorType.TIMEOUT
            else -> AuthState.ErrorType.UNKNOWN
        }
    }

    /**
     * A helper function to update the UI state with the correct "continue" button state
     */
    private fun EmailSignInState.applyFieldValidation(): EmailSignInState {
        // The continue button is shown only when both fields are valid. Each field edit also hides
        // the field errors left by a failed retry.
        val areFieldsValid = passwordFieldInteractor.isValid() && emailFieldInteractor.isValid()
        return copy(
            continueState = continueState.copy(
                buttonVisible = areFieldsValid,
                showFieldErrors = false,
            ),
        )
    }

    private fun createEmailFlow(scope: CoroutineScope) = emailFieldInteractor.stateIn(scope)
        .filterNot { it === TextFieldState.EMPTY }
        .map { emailFieldState ->
            state.value.transformIfNotLoading {
                copy(emailFieldState = emailFieldState).applyFieldValidation()
            }
        }

    private fun createPasswordFlow(scope: CoroutineScope) = passwordFieldInteractor.stateIn(scope)
        .filterNot { it === PasswordFieldState.DEFAULT }
        .map { passwordFieldState ->
            state.value.transformIfNotLoading {
                copy(passwordFieldState = passwordFieldState).applyFieldValidation()
            }
        }

    /**
     * Runs the sign-in sequence for the latest sign-in event.
     *
     * @return [Flow] of [EmailSignInState] representing the sequence of UI states for the sign-in process.
     */
    private fun debounceEmail(events: Flow<AccountChangeAction.Retry>) = events
        .transformLatest { event ->
            emitAll(
                flow {
                    // Errors from any earlier attempt are cleared before the loading state goes
                    // out, so a retry never shows a stale dialog together with the spinner. The
                    // cast always holds because the receiver is an EmailSignInState, so
                    // withoutErrors returns a copy of that type.
                    setNewCurrentState(
                        state.value.withoutErrors as EmailSignInState,
                    ) { state ->
                        // Stage 1: Emit a loading state while the sign-in operation is in progress.
                        emit(
                            state.copy(
                                continueState = state.continueState.copy(loading = true),
                            ),
                        )

                        // Stage 2: Validate fields
                        val isValid = emailFieldInteractor.isValid() &&
                            passwordFieldInteractor.isValid()

                        // Authentication runs only when both fields are valid. Otherwise the state
                        // is kept as it is, and the final emit sets showFieldErrors to true.
                        val updatedState = if (isValid) {
                            resolveState(state)
                        } else {
                            state
                        }

                        // Stage 3: Emit final results
                        emit(
                            updatedState.copy(
                                continueState = updatedState.continueState.copy(
                                    loading = false,
                                    showFieldErrors = !isValid,
                                ),
                            ),
                        )
                    }
                },
            )
        }

    private fun navigateOnState(events: Flow<AccountChangeAction.NavigateWithEmail>) = events.onEach {
        // The email is read from the current state when the action is handled, not taken from the
        // action itself.
        router.navigateWithEmail(state.value.emailFieldState.value)
    }.collectInOrder()

    /**
     * Only the three listed state types are supported. Any other AuthState throws
     * IllegalStateException through error().
     */
    private val AuthState.withoutErrors: AuthState
        get() = when (this) {
            is EmailSignInState -> copy(
                dialogType = AuthState.DialogType.NONE,
                errorType = AuthState.ErrorType.NONE,
            )

            is EmailSignUpState -> copy(
                dialogType = AuthState.DialogType.NONE,
                errorType = AuthState.ErrorType.NONE,
            )

            is EmailValidationState -> copy(
                dialogType = AuthState.DialogType.NONE,
                errorType = AuthState.ErrorType.NONE,
            )

            else -> error("State is not handled")
        }

    /**
     * Resolves the state based on the authentication result.
     *
     * @param state The current sign-in state.
     * @return Updated sign-in state.
     */
    private suspend fun resolveState(
        state: EmailSignInState,
    ): EmailSignInState {
        val arguments = signInUtilities.authenticationArgumentsFactory.fetch()
        val email = state.emailFieldState.value
        val password = state.passwordFieldState.wrappedState.value
        val authenticationParameters = AuthenticationArguments(
            signInUtilities = arguments,
            usernameTyped = email,
            passwordTyped = password,
        )
        val result = signInUtilities.authenticationInteractor.authenticate(
            authenticator = signInUtilities.authenticationAction,
            authenticationArguments = authenticationParameters,
        )

        // The authentication result is Either.Right on success, otherwise Either.Left with a reason.
        return when (result) {
            is Either.Right -> state.copy(signedIn = true)
            is Either.Left -> state.copy(
                dialogType = AuthState.DialogType.ERROR,
                errorType = result.value.toErrorReason(),
            )
        }
    }

    /**
     * Handles the events sent in to this interactor to mutate state
     */
    override fun emit(event: AccountChangeAction) {
        when (event) {
            // Field events are forwarded to the field interactors
            is AccountChangeAction.ChangeEmail -> emailFieldInteractor.handleEvent(FieldEvent.Change(event.value))
            is AccountChangeAction.ChangePassword -> passwordFieldInteractor.handleEvent(
                PasswordFieldEvent.Change(
                    event.value,
                ),
            )
            // Dismiss clears only the password. The typed email is kept.
            AccountChangeAction.Dismiss -> passwordFieldInteractor.handleEvent(PasswordFieldEvent.Clear)
            else -> {
                // Retry and NavigateWithEmail reach the base event stream here. The subscriptions
                // in onSubscribe filter them out of that stream.
                super.emit(event)
            }
        }
    }

    /**
     * The field interactors hold their own state apart from this interactor's state, so they are
     * reset as well.
     */
    override fun reset() {
        emailFieldInteractor.reset()
        passwordFieldInteractor.reset()
        super.reset()
    }

    override fun clearErrors() {
        state.value = state.value.withoutErrors as EmailSignInState
    }

    override fun EventSubscription.onSubscribe() {
        addJob { createEmailFlow(scope) }
        addJob { createPasswordFlow(scope) }
        // Events are debounced by 250 ms before they are handled
        jobs += debounceEmail(eventsFlow.filterIsInstance<AccountChangeAction.Retry>().debounce(250L))
        // Both action streams are debounced by 250 ms. Several taps within that window produce a
        // single sign-in or navigation, triggered by the last tap. transformLatest in
        // debounceEmail also cancels a sign-in that is still running when a newer Retry arrives.
        jobs += navigateOnState(eventsFlow.filterIsInstance<AccountChangeAction.NavigateWithEmail>().debounce(250L))
    }

    override suspend fun onError(collector: FlowCollector<EmailSignInState>, e: Throwable) {
        Logger.forest.tag("DefaultEmailSignInInteractor").error(e.message, e)
        // The current state is kept; loading is cleared and the error dialog opens with UNKNOWN.
        collector.emit(
            state.value.copy(
                continueState = state.value.continueState.copy(loading = false),
                dialogType = AuthState.DialogType.ERROR,
                errorType = AuthState.ErrorType.UNKNOWN,
            ),
        )
    }
}
