/*
 * Defines the closed set of events a screen can receive: a plain dismissal, or a wrapper around a
 * dialog button, email validation, sign-in or sign-up result.
 */
package app.content3

import app.account.email.EmailEvent
import app.designsystem.dialogs.DialogButton
import app.login.AccountChangeAction
import app.player.events.SignUpAction

sealed class ScreenEvent {
  object Dismissed : ScreenEvent()
  data class DialogEvent(val dialogResult: DialogButton) : ScreenEvent()
  data class ValidationEvent(val validationResult: EmailEvent) : ScreenEvent()
  data class SignInEvent(val signInState: AccountChangeAction) : ScreenEvent()
  data class SignUpEvent(val signUpState: SignUpAction) : ScreenEvent()
}
