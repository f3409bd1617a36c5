/*
 * User actions a screen can emit: continue, a new email value, back, and a dialog button result.
 */
package app.actions

import app.designsystem.dialogs.DialogButton

sealed class ScreenEvent {
    object Continue : ScreenEvent()

    data class ChangeEmail(
        val value: String,
    ) : ScreenEvent()

    object Back : ScreenEvent()

    data class DialogEvent(
        val dialogResult: DialogButton,
    ) : ScreenEvent()
}
