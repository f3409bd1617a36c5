/*
 * Models the player screen state as a sealed hierarchy. Start carries only video and follow info,
 * both defaulted. Default adds the current queue item, the playlist pages and a teasing-animation
 * flag. Video info is also passed up to PlayerViewState, while follow info is kept only on
 * PlayerState.
 */
package app.events5

import app.events5.PlayerViewState.FollowInfo
import app.events5.PlayerViewState.VideoInfo
import app.theme.MediaQueueItem

sealed class PlayerState(
    open val videoInfo: VideoInfo,
    open val followInfo: FollowInfo,
) : PlayerViewState(
    videoInfo = videoInfo,
) {

    data class Start(
        override val videoInfo: VideoInfo = VideoInfo.default,
        override val followInfo: FollowInfo =  FollowInfo.default,
    ) : PlayerState(
        videoInfo = videoInfo,
        followInfo = followInfo,
    )

    data class Default(
        override val videoInfo: VideoInfo,
        override val followInfo: FollowInfo,
        val currentItem: MediaQueueItem,
        val list: List<PageState>,
        val shouldShowTeasingAnimation: Boolean,
    ) : PlayerState(
        videoInfo = videoInfo,
        followInfo = followInfo,
    )


    /**
     * this sealed class only use for playlist.
     */
    sealed class PageState {
        /**
         * Pages split audio and video items so that the mapper can attach video flags only to
         * video pages.
         */
        abstract val item: MediaQueueItem

        data class AudioPageState(override val item: MediaQueueItem) : PageState()

        data class VideoPageState(override val item: MediaQueueItem) : PageState()
    }
}
