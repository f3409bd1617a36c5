/*
 * Every e-mail step's state exposes the same four values, so a screen can read the field, the
 * button, the open dialog and the error without knowing which step it shows.
 */
package emailauth

import app.textfield.TextFieldState

/** Общий UI state email-сценариев: проверка email, вход и регистрация. */
sealed interface AuthState : ContinueHolder {
    val emailFieldState: TextFieldState
    /**
     * This overrides ContinueHolder's property, so any AuthState can be passed where a
     * ContinueHolder is expected.
     */
    override val continueState: ContinueState
    val dialogType: DialogType
    val errorType: ErrorType

    enum class DialogType {
        NONE,
        CHOOSE_ACTION,
        ERROR,
    }

    enum class ErrorType {
        NONE,
        USER_EXISTS,
        BLOCKED_ACCOUNT,
        WRONG_CREDENTIALS,
        GOOGLE_AUTH_REQUIRED,
        FACEBOOK_AUTH_REQUIRED,
        TIMEOUT,
        UNKNOWN,
    }
}
