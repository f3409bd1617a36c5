/*
 * Mirrors an interactor's stream of auth states into a state flow and turns UI callbacks into
 * screen events sent back to that interactor. The handler reads the latest state to choose the
 * event family (sign-in, sign-up or validation), so one callback can emit different events. On a
 * stream error it cancels the scope's jobs, resets the interactor and subscribes again.
 */
package app.emailauth

import androidx.lifecycle.viewModelScope
import app.account.email.EmailEvent
import app.content3.AppPreferences
import app.content3.ScreenEvent
import app.core.BaseViewModel
import app.designsystem.dialogs.DialogButton
import app.login.AccountChangeAction
import app.player.events.SignUpAction
import coroutines.cancelJobs
import emailauth.AuthState
import emailauth.EmailSignInState
import emailauth.EmailSignUpState
import emailauth.EmailValidationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import authentication.email.callbacks.EmailAuthActions

class EmailAuthenticationViewModel(private val interactor: AppPreferences) : BaseViewModel() {
    /**
     * Holds EmailValidationState.default until the interactor emits, so early callbacks build
     * validation events.
     */
    val state: MutableStateFlow<AuthState> = MutableStateFlow(EmailValidationState.default)
    val actions: EmailAuthActions = ActionHandler()


    init {
        observeState()
    }

    private fun observeState() {
        viewModelScope.launch {
            // The cast sits upstream of catch, so an emitted value that is not an AuthState throws
            // into handleError and triggers a reset.
            interactor.observe(this)
                .onEach { updateState(it as AuthState) }
                .catch { handleError(it) }
                .collect()
        }
    }

    private fun handleError(e: Throwable) {
        // Resetting before logging means observation restarts even if logging throws.
        reset()
        Logger.tag("EmailAuthenticationViewModel").e(e.message, e)
    }

    // Cancels running work, resets the interactor and starts observing again
    private fun reset() {
        viewModelScope.cancelJobs()
        interactor.reset()
        observeState()
    }

    private fun updateState(newState: AuthState) {
        Logger.tag("EmailAuthenticationViewModel").d("STATE -> $newState")
        state.value = newState
    }

    private inner class ActionHandler : EmailAuthActions {
        /**
         * This when has no else branch, so these three cases must cover every AuthState for it to
         * compile. For example, in EmailSignUpState, onEmailChanged("a@b") emits
         * SignUpEvent(SignUpAction.ChangeEmail("a@b")).
         */
        private fun buildEmailAction(email: String) = when (state.value) {
            is EmailSignInState -> ScreenEvent.SignInEvent(AccountChangeAction.ChangeEmail(email))
            is EmailSignUpState -> ScreenEvent.SignUpEvent(SignUpAction.ChangeEmail(email))
            is EmailValidationState -> ScreenEvent.ValidationEvent(EmailEvent.ChangeEmail(email))
        }

        /**
         * In EmailValidationState the typed password is dropped and a Cancel event is sent
         * instead.
         */
        private fun buildPasswordAction(password: String) = when (state.value) {
            is EmailSignInState -> ScreenEvent.SignInEvent(AccountChangeAction.ChangePassword(password))
            is EmailSignUpState -> ScreenEvent.SignUpEvent(SignUpAction.ChangePassword(password))
            is EmailValidationState -> ScreenEvent.ValidationEvent(EmailEvent.Cancel)
        }

        private fun buildSubmitAction() = when (state.value) {
            is EmailSignInState -> ScreenEvent.SignInEvent(AccountChangeAction.Retry)
            is EmailSignUpState -> ScreenEvent.SignUpEvent(SignUpAction.Continue)
            is EmailValidationState -> ScreenEvent.ValidationEvent(EmailEvent.Dismiss)
        }

        /**
         * Only onTogglePassword uses this builder.
         */
        private fun buildResetAction() = when (state.value) {
            is EmailSignInState -> ScreenEvent.SignInEvent(AccountChangeAction.Dismiss)
            is EmailSignUpState -> ScreenEvent.SignUpEvent(SignUpAction.Cancel)
            is EmailValidationState -> ScreenEvent.ValidationEvent(EmailEvent.Cancel)
        }

        /**
         * Dialog results, back, name changes and forgot-password emit fixed events whatever the
         * current state, so a name change is sent as a sign-up event even while signing in.
         */
        override fun onDialogResult(dialogResult: DialogButton) = interactor.emit(ScreenEvent.DialogEvent(dialogResult))
        override fun onContinue() = interactor.emit(buildSubmitAction())
        override fun onBack() = interactor.emit(ScreenEvent.Dismissed)
        override fun onEmailChanged(value: String) = interactor.emit(buildEmailAction(value))
        override fun onPasswordChanged(value: String) = interactor.emit(buildPasswordAction(value))
        override fun onNameChanged(value: String) = interactor.emit(ScreenEvent.SignUpEvent(SignUpAction.ChangeName(value)))
        override fun onForgotPassword() = interactor.emit(ScreenEvent.SignInEvent(AccountChangeAction.NavigateWithEmail))
        override fun onTogglePassword() = interactor.emit(buildResetAction())
    }

    companion object
}
