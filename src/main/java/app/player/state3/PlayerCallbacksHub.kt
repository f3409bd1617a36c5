/*
 * Implements eight callback interfaces in one object by routing each call to one of seven
 * handlers, all built once from the same EventChannel. Only onBackPressed and scrollToQueue emit
 * on the channel directly. The five action-bar methods at the end call the hub's own lifecycle
 * overrides, which reach subscriptionHandler.
 */
package app.player.state3

import app.comments.summary.CommentsPresenter
import app.comments.summary.LifecycleAware
import app.content2.VideoQuality
import app.designsystem.dialogs.DialogButton
import app.events2.EventChannel
import app.media.actionbar.ActionBarCallbacksImpl
import app.media.actionbar.EventCallbacks
import app.menu.ShareAction
import app.news.ui.NewsCarouselListener
import app.news.ui.SegmentInteractionHandler
import app.player.toolbar.PlayerToolbarCallbacks
import app.player.toolbar.PlayerToolbarCallbacksImpl
import app.player6.EventSource
import app.player6.LifecycleAction
import app.player6.UiEffect
import app.seekbar.ui.PlayerSeekbarCallbacks
import app.seekbar.ui.SeekbarCallbacks
import reactions.ReactionSource
import reactions.ui.InteractorReactionCallbacks
import reactions.ui.ReactionCallbacks

/**
 * A hub for player callbacks.
 */
class PlayerCallbacksHub(
    private val interactor: EventChannel,
) : PlayerCallbacks,
    PlayerToolbarCallbacks,
    SeekbarCallbacks,
    EventCallbacks,
    ReactionCallbacks,
    LifecycleAware,
    CardLayoutMode,
    NewsCarouselListener {

    /**
     * Takes the toolbar actions, plus dialog results, skip back and forward, and the sleep timer.
     */
    private val menuHandler = PlayerToolbarCallbacksImpl(interactor)

    /**
     * Receives the bookmark calls as seekTo, play and pause.
     */
    private val bookmarkHandler = PlayerSeekbarCallbacks(interactor)

    /**
     * Receives the five lifecycle calls and, through them, the five action-bar buttons.
     */
    private val subscriptionHandler = ActionBarCallbacksImpl(
        interactor = interactor
    )

    /**
     * Receives reaction selection, collapse, expand and the more click.
     */
    private val reactionHandler = InteractorReactionCallbacks(interactor)

    /**
     * Used only by onReady.
     */
    private val chapterHandler = CommentsPresenter(
        interactor = interactor
    )

    /**
     * Adds another forwarding layer: playback events come here and then go on to its own
     * PlayerEventForwarder.
     */
    private val playerHandler = PlayerCallbacksForwarder(interactor)

    /**
     * Receives onPositionSelected and onSegmentSelected.
     */
    private val sponsorBlockHandler = SegmentInteractionHandler(interactor)

    override fun onMenuItemSelected(menuItem: ShareAction) = menuHandler.onMenuItemSelected(menuItem)

    override fun closePlayer() = menuHandler.closePlayer()

    override fun openShareModal() = menuHandler.openShareModal()

    override fun openSubscriptionModal() = menuHandler.openSubscriptionModal()

    /**
     * The position is passed to seekTo unchanged, as a Long.
     */
    override fun onBookmarkTimeChanged(position: Long) = bookmarkHandler.seekTo(position)

    /**
     * Goes straight to the channel as UiEffect.Dismiss, with no handler in between.
     */
    override fun onBackPressed() = interactor.emit(
        UiEffect.Dismiss
    )

    /**
     * The media state raises its scroll-to-queue flag on a stop action.
     */
    override fun scrollToQueue() = interactor.emit(LifecycleAction.LifecycleStop)

    /**
     * The parameter named autoplay is passed on as the playing flag.
     */
    override fun onPlayingChanged(autoplay: Boolean) = playerHandler.onPlayingChanged(autoplay)

    override fun onSpeedChanged(speed: Double) = playerHandler.onSpeedChanged(speed)

    override fun onQualityChanged(quality: VideoQuality) = playerHandler.onQualityChanged(quality)

    override fun onRangeChanged(start: Int, end: Int) = playerHandler.onRangeChanged(start, end)

    /**
     * The reaction id and the source are passed through as given.
     */
    override fun onReactionSelected(reactionId: String, source: ReactionSource) = reactionHandler.onReactionSelected(reactionId, source)

    override fun onStarted() = playerHandler.onStarted()

    /**
     * The lifecycle overrides share this handler with the action-bar buttons below, so each one
     * serves both callers.
     */
    override fun onStart() = subscriptionHandler.onStart()

    override fun onBookmarkToggled() = bookmarkHandler.play()

    override fun onDialogResult(dialogResult: DialogButton) = menuHandler.onDialogResult(dialogResult)

    override fun onPositionSelected(position: Int) = sponsorBlockHandler.onPositionSelected(position)

    override fun onSkipBack() = menuHandler.onSkipBack()

    override fun onCompleted() = playerHandler.onCompleted()

    override fun onSkipForward() = menuHandler.onSkipForward()

    override fun onStop() = subscriptionHandler.onStop()

    override fun onPlayMethodChanged(
        playing: Boolean,
        method: EventSource,
    ) = playerHandler.onPlayMethodChanged(playing, method)

    override fun onCollapse() = reactionHandler.onCollapse()

    override fun onPaused() = playerHandler.onPaused()

    override fun onExpand() = reactionHandler.onExpand()

    override fun onReady() = chapterHandler.onReady()

    override fun onPause() = subscriptionHandler.onPause()

    override fun onResume() = subscriptionHandler.onResume()

    override fun onSegmentSelected(segmentId: String) = sponsorBlockHandler.onSegmentSelected(segmentId)

    override fun onSleepTimer() = menuHandler.onSleepTimer()

    override fun onBookmarkRemoved() = bookmarkHandler.pause()

    override fun onStopped() = playerHandler.onStopped()

    override fun onDestroy() = subscriptionHandler.onDestroy()

    override fun onPlaybackStopped() = playerHandler.onPlaybackStopped()

    override fun onToggleVideoTrack() = playerHandler.onToggleVideoTrack()

    override fun onMoreClick() = reactionHandler.onMoreClick()

    /**
     * The action bar's buttons reach the action bar handler, whose five events the action bar's
     * interactor reads in the bar's order: rate, skip back, play/pause, skip forward, sleep timer.
     */
    override fun changePlaybackRate() = onStart()

    /**
     * Like changePlaybackRate, each of these reuses a hub override, so editing onStop, onPause,
     * onResume or onDestroy also changes the button it backs.
     */
    override fun skipBack() = onStop()

    override fun togglePlayback() = onPause()

    override fun skipForward() = onResume()

    override fun setSleepTimer() = onDestroy()
}
