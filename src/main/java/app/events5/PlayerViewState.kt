/*
 * Defines the view state the carousel view model starts from, with a single Start case carrying
 * video flags. Shared default values for video and follow info are built lazily once and then
 * reused. A member extension turns a launch state into the news-episode UI state, mapping each
 * segment and falling back to a default for non-default launches.
 */
package app.events5

import app.content2.VideoQuality
import app.news.ui.NewsSegmentUIState
import app.player.state.PlayerState
import media.carousel.ui.CarouselState

sealed class PlayerViewState(private val videoInfo: VideoInfo) {

    data class Start(val videoInfo: VideoInfo = VideoInfo.default) : PlayerViewState(videoInfo)

    data class VideoInfo(
        val isAudioTrackDownloaded: Boolean,
        val isVideoTrackEnabled: Boolean,
        val isVideoAvailable: Boolean,
        val isQualitySelectorEnabled: Boolean,
        val playerState: PlayerState,
        val quality: VideoQuality,
        val areReactionsEnabled: Boolean,
    ) {
        companion object {
            /**
             * Built on first access and then reused, so every read of default returns the same
             * instance: nothing downloaded or enabled, the player ended, and automatic quality.
             */
            private val lazyDefault = lazy {
                VideoInfo(
                    isAudioTrackDownloaded = false,
                    isVideoTrackEnabled = false,
                    isVideoAvailable = false,
                    isQualitySelectorEnabled = false,
                    playerState = PlayerState.PlayerStateEnded,
                    quality = VideoQuality.AUTOMATIC,
                    areReactionsEnabled = false
                )
            }

            val default: VideoInfo
                get() = lazyDefault.value
        }
    }

    /**
     * Being a member extension, this is callable only with a PlayerViewState in scope.
     */
    fun PlayerLaunchState.toUiState(): CarouselState.NewsEpisodeUIState {
        return if (this is PlayerLaunchState.DefaultLaunch) {
            // Requires currentItemIndex to lie inside segments, because the image URL is read by
            // indexing. For example, three segments with index 1 give currentSegmentIndex 1 and
            // the second segment's image URL, while index 3 throws.
            CarouselState.NewsEpisodeUIState(
                currentSegmentIndex = currentItemIndex,
                linkTitle = linkTitle,
                segments = segments.map { episode ->
                    episode.run {
                        NewsSegmentUIState(
                            id = id,
                            duration = duration,
                            title = title,
                            imageUrl = imageUrl,
                            articleTitle = articleTitle
                        )
                    }
                },
                currentItemImageUrl = segments[currentItemIndex].imageUrl,
                date = date

            )
        } else {
            CarouselState.NewsEpisodeUIState.default
        }
    }

    data class FollowInfo(
        val isFollowButtonEnabled: Boolean,
        val isFollowButtonVisible: Boolean,
        val followed: Boolean
    ) {
        companion object {
            private val lazyDefault = lazy {
                FollowInfo(
                    isFollowButtonEnabled = false,
                    isFollowButtonVisible = false,
                    followed = false
                )
            }

            val default: FollowInfo
                get() = lazyDefault.value
        }
    }
}
