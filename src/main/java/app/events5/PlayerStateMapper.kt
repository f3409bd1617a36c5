/*
 * Converts a PlayerState into the carousel UI state. toCarouselUiState returns a fixed default for
 * Start. For Default it reads the current item's audio player item, derives a subtitle from that
 * item's type, builds a landscape state and maps the playlist pages through toPlaylistItems.
 * toPlaylistItems copies the shared VideoInfo flags into every video page.
 */
package app.events5

import app.events5.PlayerViewState.VideoInfo
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import listener.PlayerReactionsState
import media.carousel.ui.CarouselState
import media.carousel.ui.PageUIState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun PlayerState.toCarouselUiState(
    reactionsSummaryState: PlayerReactionsState
): CarouselState.CarouselUIState =
    when (val state = this) {
        is PlayerState.Start -> {
            CarouselState.CarouselUIState.default
        }

        is PlayerState.Default -> {
            val currentItem = state.currentItem.audioPlayerItem

            // The subtitle depends on the item type: episodes and news episodes use artist,
            // audiobooks use authorName, and any other item type gets an empty string.
            val teaser = when (currentItem) {
                is AudioPlayerEpisodeItem -> {
                    currentItem.artist
                }

                is AudioPlayerNewsEpisodeItem -> {
                    currentItem.artist
                }

                is AudioPlayerAudiobookItem -> {
                    currentItem.authorName
                }

                else -> ""
            }

            val id = currentItem.id

            val playlistItems = state.list.toPlaylistItems(
                state.videoInfo
            )

            // The landscape state repeats the title, subtitle and follow state shown in the
            // carousel state. It adds quality, reaction and player state values from videoInfo,
            // plus the reactions state passed in by the caller.
            val landscapeState = CarouselState.LandscapeState(
                title = currentItem.title,
                subtitle = teaser,
                thumbnailUrl = currentItem.thumbnailUrl,
                quality = state.videoInfo.quality,
                isQualitySelectorEnabled = state.videoInfo.isQualitySelectorEnabled,
                areVideoReactionsEnabled = state.videoInfo.areReactionsEnabled,
                reactionsState = reactionsSummaryState,
                playerState = state.videoInfo.playerState,
                followState = state.followInfo.toFollowUiState()
            )

            // toFollowUiState is called once for the landscape part and once here. The thumbnail
            // is not clickable only when the current item is an audiobook.
            CarouselState.CarouselUIState(
                landscapeState = landscapeState,
                currentItemImageUrl = currentItem.imageUrl,
                currentItemId = id,
                list = playlistItems,
                title = currentItem.title,
                subtitle = teaser,
                shouldShowTeasingAnimation = state.shouldShowTeasingAnimation,
                followState = state.followInfo.toFollowUiState(),
                isThumbnailClickable = currentItem !is AudioPlayerAudiobookItem
            )
        }
    }


/**
 * Keeps the input order, and each page carries its item's id and image URL. Video pages also get
 * the same videoInfo flags, so every video page shows one shared availability, quality selector,
 * track and player state.
 */
fun List<PlayerState.PageState>.toPlaylistItems(
    videoInfo: VideoInfo
): ImmutableList<PageUIState> {
    return map { state ->
        when (state) {
            is PlayerState.PageState.AudioPageState -> PageUIState.AudioPageUIState(
                id = state.item.audioPlayerItem.id,
                thumbnailUrl = state.item.audioPlayerItem.imageUrl
            )

            is PlayerState.PageState.VideoPageState -> PageUIState.VideoPageUIState(
                id = state.item.audioPlayerItem.id,
                thumbnailUrl = state.item.audioPlayerItem.imageUrl,
                isVideoAvailable = videoInfo.isVideoAvailable,
                isQualitySelectorEnabled = videoInfo.isQualitySelectorEnabled,
                isVideoTrackEnabled = videoInfo.isVideoTrackEnabled,
                playerState = videoInfo.playerState,
            )
        }
    }.toImmutableList()
}
