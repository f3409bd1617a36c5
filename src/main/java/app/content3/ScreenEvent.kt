package app.content3

import app.account.email.EmailEvent
import app.designsystem.dialogs.DialogButton
import app.login.AccountChangeAction
import app.player.events.SignUpAction

/**
 * Events a screen handles; the last three wrap events owned by other features.
 */
sealed class ScreenEvent {
  object Dismissed : ScreenEvent()
  data class DialogEvent(val dialogResult: DialogButton) : ScreenEvent()
  data class Validation(val wrapped: EmailEvent) : ScreenEvent()
  data class SignIn(val wrapped: AccountChangeAction) : ScreenEvent()
  data class SignUp(val wrapped: SignUpAction) : ScreenEvent()
}
