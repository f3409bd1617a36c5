/*
 * Runs an email sign-up form as a state machine over EmailSignUpState. Separate field interactors
 * for email, name and password publish their own flows, and each update is folded into the latest
 * stateFlow.value with a recomputed enabled flag. Continue actions from the event flow are
 * throttled and handled in two steps: the first press reveals the password field when the name is
 * valid, and a later press validates every field and calls the authenticator, emitting loading,
 * then success or error. Typing events go straight to the field interactors instead of the base
 * event flow, and reset clears the fields before the base state.
 */
package app.player.events

import authentication.AuthenticationInteractor
import authentication.Authenticator
import app.authentication.params.AuthenticationParams
import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription
import app.flowutil.throttle
import logging.Logger
import app.login.LoginErrorMapper
import passwordfield.PasswordFieldEvent
import passwordfield.PasswordFieldState
import app.textfield.FieldEvent
import app.textfield.TextFieldState
import auth.DataFetcher
import emailauth.AuthState
import emailauth.ContinueState
import emailauth.EmailSignInState
import emailauth.EmailSignUpState
import emailauth.EmailValidationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import outcome.AppError
import outcome.Either

/**
 * Starts from EmailSignUpState.DEFAULT. Unless shared field interactors are passed in, each
 * instance builds its own through the default EmailSignUpFieldInteractors().
 */
class DefaultEmailSignUpInteractor(
    private val authenticationInteractor: AuthenticationInteractor,
    private val authenticationArgumentsFactory: DataFetcher,
    private val authenticationAction: Authenticator,
    fieldInteractors: EmailSignUpFieldInteractors = EmailSignUpFieldInteractors(),
) : StateInteractor<EmailSignUpState, SignUpAction>(
    EmailSignUpState.DEFAULT
), EmailSignUpInteractor {
    private val errorMessageMapper = LoginErrorMapper()

    private val emailField = fieldInteractors.emailFieldInteractor
    private val nameField = fieldInteractors.nameFieldInteractor
    private val passwordField = fieldInteractors.passwordFieldInteractor

    /**
     * Builds the params from fetched data plus the current email, name and password text. A Right
     * result sets signedUp, and a Left result opens the error dialog with a mapped error type. The
     * loading flag is left untouched, so the caller has to clear it.
     */
    private suspend fun authenticate(state: EmailSignUpState): EmailSignUpState {
        val params = authenticationArgumentsFactory.fetch().let {
            AuthenticationParams(
                it,
                state.emailFieldState.value,
                state.nameFieldState.value,
                state.passwordFieldState.textFieldState.value
            )
        }

        return authenticationInteractor.authenticate(authenticationAction, params).let { result ->
            when (result) {
                is Either.Right -> state.copy(
                    signedUp = true
                )

                is Either.Left -> state.copy(
                    dialogType = AuthState.DialogType.ERROR,
                    errorType = mapAuthError(result.value)
                )
            }
        }
    }

    /**
     * GenericApiError codes and details go to LoginErrorMapper, Timeout maps to TIMEOUT, and any
     * other AppError maps to UNKNOWN.
     */
    private fun mapAuthError(error: AppError): AuthState.ErrorType {
        return when (error) {
            is AppError.ApiError.GenericApiError -> errorMessageMapper.mapErrorCode(error.code, error.details)
            AppError.Timeout -> AuthState.ErrorType.TIMEOUT
            else -> AuthState.ErrorType.UNKNOWN
        }
    }

    /**
     * Validity is read from the field interactors, not from the field states held in the state.
     * Loading is kept as it is, and the third ContinueState argument resets showErrors to false on
     * every field change.
     */
    private fun withValidation(state: EmailSignUpState): EmailSignUpState {
        val passwordIsValid = passwordField.isValid()
        val emailIsValid = emailField.isValid()
        val nameIsValid = nameField.isValid()
        // The password only counts once its field is shown.
        val isValid = (state.passwordFieldVisible && passwordIsValid || !state.passwordFieldVisible) && emailIsValid && nameIsValid
        // For example, with the password hidden, a valid email and name give enabled = true even
        // if the password is invalid. Once the password is shown, all three fields must be valid.
        return state.copy(
            continueState = ContinueState(
                state.continueState.loading,
                isValid,
                false
            ),
        )
    }

    /**
     * Drops only the TextFieldState.EMPTY instance itself, since the check compares identity
     * (!==), then applies the update through transformIfNotLoading.
     */
    private fun emailFlow(
        coroutineScope: CoroutineScope
    ): Flow<EmailSignUpState> = emailField.getFlow(coroutineScope)
        .filter { it !== TextFieldState.EMPTY }
        .map { textFieldState ->
            stateFlow.value.transformIfNotLoading {
                withValidation(copy(emailFieldState = textFieldState))
            }
        }

    /**
     * Uses the same pattern as emailFlow, but skips the TextFieldState.INVALID instance by
     * identity.
     */
    private fun nameFlow(
        coroutineScope: CoroutineScope
    ): Flow<EmailSignUpState> = nameField.getFlow(coroutineScope)
        .filter { it !== TextFieldState.INVALID }
        .map { nameFieldState ->
            stateFlow.value.transformIfNotLoading {
                withValidation(copy(nameFieldState = nameFieldState))
            }
        }

    /**
     * Skips the PasswordFieldState.INITIAL instance by identity before merging the password state.
     */
    private fun passwordFlow(
        coroutineScope: CoroutineScope
    ): Flow<EmailSignUpState> = passwordField.getFlow(coroutineScope)
        .filter { it !== PasswordFieldState.INITIAL }
        .map { passwordFieldState ->
            stateFlow.value.transformIfNotLoading {
                withValidation(copy(passwordFieldState = passwordFieldState))
            }
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun Flow<SignUpAction.Continue>.handleContinue(): Flow<EmailSignUpState> = flatMapLatest {
        flow {
            val state: AuthState = stateFlow.value
            // Only the dialog and error type change, because the email and continue states are
            // copied with their own values. Any other AuthState type throws IllegalStateException,
            // and a result that isn't EmailSignUpState fails the cast.
            val clearedState = when (state) {
                is EmailSignInState -> state.copy(
                    emailFieldState = state.emailFieldState,
                    continueState = state.continueState,
                    dialogType = AuthState.DialogType.NONE,
                    errorType = AuthState.ErrorType.NONE
                )

                is EmailSignUpState -> state.copy(
                    emailFieldState = state.emailFieldState,
                    continueState = state.continueState,
                    dialogType = AuthState.DialogType.NONE,
                    errorType = AuthState.ErrorType.NONE
                )

                is EmailValidationState -> state.copy(
                    emailFieldState = state.emailFieldState,
                    continueState = state.continueState,
                    dialogType = AuthState.DialogType.NONE,
                    errorType = AuthState.ErrorType.NONE
                )

                else -> {
                    error("State is not handled")
                }
            } as EmailSignUpState

            runWithState(clearedState) { current ->
                // First step: reveal the password field once the name is valid.
                if (!current.passwordFieldVisible) {
                    // On the first press with a valid name, the password field is shown and the
                    // continue button is hidden. With an invalid name, field errors are shown
                    // instead.
                    emit(
                        if (nameField.isValid()) {
                            current.copy(
                                passwordFieldVisible = true,
                                continueState = current.continueState.copy(buttonVisible = false)
                            )
                        } else {
                            current.copy(continueState = current.continueState.copy(showFieldErrors = true))
                        }
                    )
                    // Returning here skips validation and authentication for this press.
                    return@runWithState
                }

                // Loading is emitted before the suspending authenticate call so the UI can show
                // progress while it runs.
                emit(
                    current.copy(
                        continueState = ContinueState(
                            true,
                            current.continueState.enabled,
                            current.continueState.showErrors
                        )
                    )
                )

                // All three fields are checked here whatever their visibility, and authentication
                // runs only when every one is valid.
                val isValid = emailField.isValid() && passwordField.isValid() && nameField.isValid()
                val result = if (isValid) authenticate(current) else current
                // Clears loading and sets showErrors when any field is invalid. The result keeps
                // whatever signedUp or error values authenticate produced.
                emit(
                    result.copy(
                        continueState = ContinueState(
                            false,
                            result.continueState.enabled,
                            !isValid
                        )
                    )
                )
            }
        }
    }

    /**
     * The error is logged and the current state is kept. Loading is cleared, and the error dialog
     * is opened with an UNKNOWN error type.
     */
    override suspend fun onError(collector: FlowCollector<EmailSignUpState>, e: Throwable) {
        Logger.forest.tag("DefaultEmailSignUpInteractor").error(e.message, e)
        collector.emit(
            stateFlow.value.copy(
                continueState = stateFlow.value.continueState.copy(loading = false),
                dialogType = AuthState.DialogType.ERROR,
                errorType = AuthState.ErrorType.UNKNOWN
            )
        )
    }

    override fun EventSubscription.onSubscribe() {
        // Registers the three field flows with the subscription.
        register { emailFlow(scope) }
        register { passwordFlow(scope) }
        register { nameFlow(scope) }
        // Only Continue actions pass the transform, typed as SignUpAction.Continue so that
        // handleContinue applies. They are throttled to 250 ms before being handled.
        jobs += eventsFlow
            .transform { action ->
                if (action is SignUpAction.Continue) {
                    emit(action)
                }
            }
            .throttle(250L)
            .handleContinue()
    }

    /**
     * Clears the dialog and error type the same way handleContinue does, but writes straight to
     * stateFlow.value. Any state other than the three handled types throws.
     */
    override fun clearErrors() {
        val state: AuthState = stateFlow.value
        stateFlow.value = when (state) {
            is EmailSignInState -> state.copy(
                emailFieldState = state.emailFieldState,
                continueState = state.continueState,
                dialogType = AuthState.DialogType.NONE,
                errorType = AuthState.ErrorType.NONE
            )

            is EmailSignUpState -> state.copy(
                emailFieldState = state.emailFieldState,
                continueState = state.continueState,
                dialogType = AuthState.DialogType.NONE,
                errorType = AuthState.ErrorType.NONE
            )

            is EmailValidationState -> state.copy(
                emailFieldState = state.emailFieldState,
                continueState = state.continueState,
                dialogType = AuthState.DialogType.NONE,
                errorType = AuthState.ErrorType.NONE
            )

            else -> {
                error("State is not handled")
            }
        } as EmailSignUpState
    }

    /**
     * The field interactors are reset first, and then the base state through super.reset.
     */
    override fun reset() {
        emailField.reset()
        nameField.reset()
        passwordField.reset()
        super.reset()
    }

    /**
     * Typing events go to the matching field interactor, whose flow feeds the state back through
     * the registered flows. Continue and any other unmatched action go to the base emit.
     */
    override fun emit(event: SignUpAction) {
        when (event) {
            is SignUpAction.ChangeEmail -> {
                emailField.emit(FieldEvent.Change(event.value))
            }

            is SignUpAction.ChangeName -> {
                nameField.emit(FieldEvent.Change(event.value))
            }

            is SignUpAction.ChangePassword -> {
                passwordField.emit(PasswordFieldEvent.Change(event.value))
            }

            // Cancel clears only the password field, so the email and name keep their values.
            SignUpAction.Cancel -> {
                passwordField.emit(PasswordFieldEvent.Clear)
            }

            else -> {
                super.emit(event)
            }
        }
    }

    companion object

}
