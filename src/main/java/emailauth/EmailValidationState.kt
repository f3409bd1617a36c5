package emailauth

import app.account.email.EmailAvailability
import app.textfield.TextFieldState
import emailauth.AuthState.DialogType
import emailauth.AuthState.ErrorType

/** Снимок UI state для ввода и валидации email. */
data class EmailValidationState(
    override val emailFieldState: TextFieldState = TextFieldState.INVALID,
    override val continueState: ContinueState = ContinueState.DEFAULT,
    override val dialogType: DialogType = DialogType.NONE,
    override val errorType: ErrorType = ErrorType.NONE,
    val result: EmailAvailability = EmailAvailability.NONE
) : AuthState {
    /**
     * Email starts INVALID, unlike the EMPTY default of the sign-in and sign-up states; result
     * starts NONE.
     */
    companion object {
        val DEFAULT = EmailValidationState()
        val default: EmailValidationState
            get() = DEFAULT
        /** What the screen shows before the state flow delivers its first value. */
        val Loading: EmailValidationState
            get() = DEFAULT
    }
}
