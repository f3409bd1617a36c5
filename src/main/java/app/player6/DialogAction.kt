/*
 * Dialog lifecycle actions, each also typed as a top-level DialogEvent subtype; the nested
 * DialogEvent class shadows that name here, hence the full qualification.
 */
package app.player6

import app.designsystem.dialogs.DialogButton

sealed interface DialogAction : PlayerAnalytics {
    object DialogShown : DialogAction, app.player6.DialogEvent.PlayRequest
    data class DialogEvent(override val dialogResult: DialogButton) : DialogAction, app.player6.DialogEvent.DialogUpdate
    object DialogDismissed : DialogAction, app.player6.DialogEvent.ClearDialog
    object DialogConfirmed : DialogAction, app.player6.DialogEvent.LikeRequest
    object DialogCancelled : DialogAction, app.player6.DialogEvent.DownloadDialogEvent
}
