/*
 * Holds immutable screen state for a media carousel as a sealed hierarchy with two variants: a
 * general carousel of pages and a news episode split into segments. Both variants carry a
 * LandscapeState for the landscape player view and the current item's image URL, so code can read
 * those two through the base type. Each type has a lazily built default instance that callers can
 * copy() into updated state.
 */
package media.carousel.ui

import app.content2.VideoQuality
import app.news.ui.NewsSegmentUIState as NewsEpisodeSegment
import app.player.state.PlayerState
import app.player.state3.FollowUIState
import listener.PlayerReactionsState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Because the class is sealed, a when over CarouselState needs branches only for CarouselUIState
 * and NewsEpisodeUIState; LandscapeState is nested here but does not extend it.
 */
sealed class CarouselState(
    open val landscapeState: LandscapeState,
    open val currentItemImageUrl: String,
) {
    /**
     * followState here is a separate field from landscapeState.followState, so updating one leaves
     * the other unchanged.
     */
    data class CarouselUIState(
        override val landscapeState: LandscapeState,
        override val currentItemImageUrl: String,
        val currentItemId: String,
        val list: ImmutableList<PageUIState>,
        val title: String,
        val subtitle: String,
        val shouldShowTeasingAnimation: Boolean,
        val followState: FollowUIState,
        val isThumbnailClickable: Boolean,
    ) : CarouselState(landscapeState, currentItemImageUrl) {
        companion object {
            /**
             * Kotlin's lazy builds this on first access, synchronized by default, and then shares
             * it; empty strings and an empty persistent list stand for no content.
             */
            val default: CarouselUIState by lazy {
                CarouselUIState(
                    landscapeState = LandscapeState.default,
                    currentItemImageUrl = "",
                    currentItemId = "",
                    list = persistentListOf(),
                    title = "",
                    subtitle = "",
                    shouldShowTeasingAnimation = false,
                    followState = FollowUIState.default,
                    isThumbnailClickable = false,
                )
            }
        }
    }

    data class LandscapeState(
        val title: String,
        val subtitle: String,
        val thumbnailUrl: String,
        val quality: VideoQuality,
        val isQualitySelectorEnabled: Boolean,
        val areVideoReactionsEnabled: Boolean,
        val reactionsState: PlayerReactionsState,
        val playerState: PlayerState,
        val followState: FollowUIState,
    ) {
        companion object {
            /**
             * Starts with PlayerStateEnded and automatic quality, with both the quality selector
             * and reactions disabled.
             */
            val default: LandscapeState by lazy {
                LandscapeState(
                    title = "",
                    subtitle = "",
                    thumbnailUrl = "",
                    quality = VideoQuality.AUTOMATIC,
                    isQualitySelectorEnabled = false,
                    areVideoReactionsEnabled = false,
                    reactionsState = PlayerReactionsState.initial,
                    playerState = PlayerState.PlayerStateEnded,
                    followState = FollowUIState.default,
                )
            }
        }
    }

    /**
     * landscapeState defaults to LandscapeState.default, so callers may omit it.
     * currentSegmentIndex indexes into segments; in the default, segments is empty, so index 0
     * matches no element.
     */
    data class NewsEpisodeUIState(
        override val landscapeState: LandscapeState = LandscapeState.default,
        override val currentItemImageUrl: String,
        val currentSegmentIndex: Int,
        val segments: List<NewsEpisodeSegment>,
        val linkTitle: String,
        val date: String,
    ) : CarouselState(landscapeState, currentItemImageUrl) {
        companion object {
            val default: NewsEpisodeUIState by lazy {
                NewsEpisodeUIState(
                    currentItemImageUrl = "",
                    currentSegmentIndex = 0,
                    segments = emptyList(),
                    linkTitle = "",
                    date = "",
                )
            }
        }
    }
}
