/*
 * Holds one immutable snapshot of the registration form: email, password and name fields,
 * password-field visibility, a signed-up flag, continue flags, and dialog and error kinds.
 */
package emailauth

import passwordfield.PasswordFieldState
import app.textfield.TextFieldState
import emailauth.AuthState.DialogType
import emailauth.AuthState.ErrorType

/** Снимок данных формы регистрации, отображаемых в UI. */
data class EmailSignUpState(
    override val emailFieldState: TextFieldState = TextFieldState.EMPTY,
    val passwordFieldState: PasswordFieldState = PasswordFieldState(),
    val nameFieldState: TextFieldState = TextFieldState.INVALID,
    val passwordFieldVisible: Boolean = false,
    val signedUp: Boolean = false,
    override val continueState: ContinueState = ContinueState(),
    override val dialogType: DialogType = DialogType.NONE,
    override val errorType: ErrorType = ErrorType.NONE,
) : AuthState {
    companion object {
        /**
         * DEFAULT starts the name field as INVALID while email is EMPTY, and keeps the password
         * field hidden.
         */
        val DEFAULT = EmailSignUpState()
    }
}
