package app.player6

import app.designsystem.dialogs.DialogButton

/**
 * The player menu's dialog actions as its presenter filters them: the menu's items and dialogs
 * emit [DialogAction]s, each of which is one of these.
 */
interface DialogEvent {
    /** The menu is built again for the current item. */
    interface PlayRequest : DialogEvent

    /** The menu's download item. */
    interface ClearDialog : DialogEvent

    /** The menu's rating item. */
    interface DownloadDialogEvent : DialogEvent

    /** The menu's mark-as-played item. */
    interface LikeRequest : DialogEvent

    /** A download dialog's answer. */
    interface DialogUpdate : DialogEvent {
        val dialogResult: DialogButton
    }
}
