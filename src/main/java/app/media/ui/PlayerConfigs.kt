/*
 * Holds sample states for previews as lazily built properties. playerConfig assembles a full
 * PlayerUIState from mock episode reactions, default page and description states, and sample
 * comments. shortConfig is a separate seek bar state. Each is built on first read, and the same
 * instance is returned after that.
 */
package app.media.ui

import app.comments.CommentsState
import app.content2.VideoQuality
import app.events5.CommentMode
import app.media.actionbar.DefaultPrimaryActionBarUiState
import app.media.description.DescriptionUIState
import app.mockdata.MockEpisodes
import app.player.state.PlayerState
import app.player.state3.FollowUIState
import app.player.state3.PlayerUIState
import app.player.toolbar.ToolbarUIState
import app.reactions.ReactionsSummaryState
import app.seekbar.ui.SeekbarUiState
import app.util.UnitUtils
import community.comments.ui.SampleCommentData
import kotlinx.collections.immutable.persistentListOf
import listener.PlayerReactionsState
import media.carousel.ui.CarouselState
import media.carousel.ui.PageUIState
import reactions.ui.PlayerReactionsUiState

/**
 * Fixed sample states for the player's previews, built once from mock episodes and sample comment
 * data (the Kotlin form of PlayerConfigs.java, which Kotlin callers read as properties).
 */
object PlayerConfigs {
    const val maxItems = 8

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build the state
     * only once.
     */
    val playerConfig: PlayerUIState by lazy {
        val reactions = MockEpisodes.INSTANCE.reactionsSection
        // The same reactions summary feeds both the landscape carousel state here and the
        // PlayerReactionsUiState below.
        val landscapeReactions = PlayerReactionsState(ReactionsSummaryState(summary = reactions), true)
        // Two default audio pages, then one video page with video, quality selector and video
        // track switched on, so previews show both page kinds.
        val pages = persistentListOf<PageUIState>(
            PageUIState.AudioPageUIState.default,
            PageUIState.AudioPageUIState.default,
            PageUIState.VideoPageUIState.default.copy(isVideoAvailable = true, isQualitySelectorEnabled = true, isVideoTrackEnabled = true),
        )
        // The arguments are positional, so their order must follow PlayerUIState's constructor:
        // toolbar, seek bar, action bar, reactions, description, carousel, comments, comment mode.
        PlayerUIState(
            ToolbarUIState(isTimerVisible = false, timerDuration = 0, showShareEpisodeTooltip = false, areControlsEnabled = true),
            SeekbarUiState(UnitUtils.secondsToMillis(30000), UnitUtils.secondsToMillis(240000), false, false, 0.0),
            DefaultPrimaryActionBarUiState.defaultState,
            PlayerReactionsUiState(ReactionsSummaryState(summary = reactions), true),
            DescriptionUIState.default,
            CarouselState.CarouselUIState.default.copy(
                landscapeState = CarouselState.LandscapeState(
                    "Title", "Subtitle subtitle", "", VideoQuality.AUTOMATIC, true, true, landscapeReactions,
                    PlayerState.PlayerStateBuffering, FollowUIState(true, true, false),
                ),
                list = pages,
                title = "Title",
                subtitle = "Subtitle subtitle",
            ),
            SampleCommentData.previewState,
            CommentMode.NONE,
        )
    }

    val shortConfig: SeekbarUiState by lazy {
        SeekbarUiState(UnitUtils.secondsToMillis(300), UnitUtils.secondsToMillis(1000), false, true, 300.0)
    }
}
