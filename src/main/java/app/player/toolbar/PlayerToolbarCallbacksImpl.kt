/*
 * Turns toolbar user actions into events on a single EventChannel. Menu picks, skip and
 * sleep-timer presses, and the close, share and subscription buttons each emit one fixed event.
 * Dialog results are handed to a PlayerDialogCallbacks built on the same channel, which wraps each
 * result in DialogAction.DialogEvent.
 */
package app.player.toolbar

import app.designsystem.dialogs.DialogResult
import app.events2.EventChannel
import logging.Logger
import app.media.ui.DialogResultListener
import app.menu.ShareAction
import app.player6.DialogAction
import app.player6.PlayerAnalytics
import app.toolbar.PlayerToolbarEvent

class PlayerToolbarCallbacksImpl(private val interactor: EventChannel) : PlayerToolbarCallbacks, DialogResultListener {
    /**
     * Built from the same interactor, so dialog events arrive on the channel that carries every
     * other toolbar event.
     */
    private val dialogCallbacks = PlayerDialogCallbacks(interactor)

    override fun onMenuItemSelected(menuItem: ShareAction) {
        // Only these three items emit anything; any other item is logged at debug level and
        // otherwise ignored.
        when (menuItem) {
            ShareAction.DOWNLOAD -> interactor.emit(DialogAction.DialogDismissed)
            ShareAction.RATE -> interactor.emit(DialogAction.DialogCancelled)
            ShareAction.MARK_AS_PLAYED -> interactor.emit(DialogAction.DialogConfirmed)
            else -> Logger.forest.tag("PlayerToolbarCallbacksImpl").debug("MenuItem - $menuItem callback is not handled")
        }

    }

    override fun onDialogResult(dialogResult: DialogResult) {
        dialogCallbacks.onDialogResult(dialogResult)
    }

    /**
     * The skip and sleep-timer presses emit fixed analytics singletons, so repeated presses send
     * identical events.
     */
    override fun onSkipBack() {
        interactor.emit(PlayerAnalytics.AudiobookAnalytics.INSTANCE)
    }

    override fun onSkipForward() {
        interactor.emit(PlayerAnalytics.PodcastAnalytics.INSTANCE)
    }

    override fun onSleepTimer() {
        interactor.emit(PlayerAnalytics.DefaultAnalytics.INSTANCE)
    }

    // The toolbar's own buttons go to the toolbar's store: close, share, the listening limit's end.
    override fun closePlayer() = interactor.emit(PlayerToolbarEvent.Close)

    override fun openShareModal() = interactor.emit(PlayerToolbarEvent.ShareEpisode)

    override fun openSubscriptionModal() = interactor.emit(PlayerToolbarEvent.StopPlayback)

}
