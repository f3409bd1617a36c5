package app.player6

import app.designsystem.dialogs.DialogButton

/**
 * Dialog actions are analytics types, not lifecycle actions like queue actions and intents.
 */
sealed interface DialogAction : PlayerAnalytics {
    object DialogShown : DialogAction
    data class DialogEvent(val dialogResult: DialogButton) : DialogAction
    object DialogDismissed : DialogAction
    object DialogConfirmed : DialogAction
    object DialogCancelled : DialogAction
}
