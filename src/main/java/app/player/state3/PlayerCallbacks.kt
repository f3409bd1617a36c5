package app.player.state3

import app.content2.VideoQuality
import app.player.toolbar.PlayerToolbarCallbacks
import app.player6.EventSource
import app.seekbar.ui.SeekbarCallbacks
import reactions.ReactionSource
import reactions.ui.ReactionCallbacks

/**
 * Everything the full-screen player's composables call. The forms the views use reach the player
 * events, toolbar, seek bar and reaction callbacks that the player hub implements; the others do
 * nothing unless an implementer overrides them.
 */
interface PlayerCallbacks : CarouselCallbacks, PlayerToolbarCallbacks, SeekbarCallbacks, ReactionCallbacks, app.news.ui.NewsCarouselListener {
    fun onBackPressed() {}

    fun onDismiss() = onBackPressed()

    fun setFullscreen(isEnteringFullscreen: Boolean, method: EventSource) =
        onPlayMethodChanged(isEnteringFullscreen, method)

    fun setFullScreen(isEnteringFullscreen: Boolean) = setFullscreen(isEnteringFullscreen, EventSource.BUTTON)

    fun onOrientationChanged(isLandscape: Boolean, method: EventSource) = setFullscreen(isLandscape, method)

    fun selectVideoQuality(quality: VideoQuality) = onQualityChanged(quality)

    fun onQualitySelected(quality: VideoQuality) = onQualityChanged(quality)

    fun skipBack() = onSkipBack()

    fun skipForward() = onSkipForward()

    fun sendReaction(reactionId: String, source: ReactionSource) = onReactionSelected(reactionId, source)

    fun scrollToQueue() {}

    fun togglePlayback() {}

    fun changePlaybackRate() {}

    fun setSleepTimer() = onSleepTimer()

    fun togglePodcastFollow() {}

    fun openCreatorPage() {}

    override fun openShareModal() {}

    override fun closePlayer() = onBackPressed()

    fun onShowCommentsBottomSheet() {}

    fun onToggleVideoReactions() {}

    fun onOpenQueue() {}
}
