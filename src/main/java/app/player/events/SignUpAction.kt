/*
 * The user actions of sign-up. Three carry edited field text, and Continue and Cancel carry none.
 */
package app.player.events

sealed class SignUpAction {
    data class ChangeEmail(val value: String) : SignUpAction()
    data class ChangeName(val value: String) : SignUpAction()
    data class ChangePassword(val value: String) : SignUpAction()
    object Continue : SignUpAction()
    object Cancel : SignUpAction()
}
