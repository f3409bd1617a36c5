package app.player.toolbar

import app.designsystem.dialogs.DialogResult
import app.events2.EventChannel
import app.media.ui.DialogResultListener
import app.player6.DialogAction

/**
 * Handles dialog-related callbacks for the player
 */
class PlayerDialogCallbacks(
    private val interactor: EventChannel
) : DialogResultListener {
        
    /**
     * Called when a dialog result is received
     */
    override fun onDialogResult(dialogResult: DialogResult) {
        // Every result is forwarded unchanged inside a DialogEvent. There is no filtering by
        // result type here.
        interactor.emit(DialogAction.DialogEvent(dialogResult))
    }
}
