/*
 * Holds one immutable snapshot of the email-and-password sign-in form: field states, continue
 * flags, dialog and error kinds, and a signed-in flag. As a data class it changes only through
 * copy.
 */
package emailauth

import passwordfield.PasswordFieldState
import app.textfield.TextFieldState
import emailauth.AuthState.DialogType
import emailauth.AuthState.ErrorType

/** Снимок UI state для входа по email+пароль. */
data class EmailSignInState(
    override val emailFieldState: TextFieldState = TextFieldState.EMPTY,
    val passwordFieldState: PasswordFieldState = PasswordFieldState.DEFAULT,
    val signedIn: Boolean = false,
    override val continueState: ContinueState = ContinueState.DEFAULT,
    override val dialogType: DialogType = DialogType.NONE,
    override val errorType: ErrorType = ErrorType.NONE,
) : AuthState {
    companion object {
        /**
         * DEFAULT starts with an empty email field and no dialog or error.
         */
        val DEFAULT = EmailSignInState()
    }
}
