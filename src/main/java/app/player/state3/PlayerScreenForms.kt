package app.player.state3

import androidx.compose.runtime.Composable
import app.testing.testIdTag
import community.reactions.ui.ReactionsBottomSheetLayout


/** The sheet whose dismissal the player sheet hears as a visibility change (false: dismissed). */
@Composable
internal fun CustomRatioBottomSheet(
    sheetState: app.bottomsheet.CustomRatioBottomSheetState,
    onDismissRequest: (Boolean) -> Unit,
    content: @Composable () -> Unit,
    sheetContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) = app.bottomsheet.CustomRatioBottomSheet(
    sheetState = sheetState,
    onValueChange = onDismissRequest,
    content = content,
    sheetContent = sheetContent,
)

/** The reactions sheet laid out in the player sheet's column. */
@Composable
internal fun ReactionsBottomSheetLayout(
    scope: androidx.compose.foundation.layout.ColumnScope,
    reactions: List<reactions.Reaction>,
    onClick: (emojiId: String) -> Unit,
) = with(scope) { ReactionsBottomSheetLayout(reactions, onClick) }

// The reactions of the player's state under the path the reactions sheet reads them by.
internal val reactions.ui.PlayerReactionsUiState.data get() = summaryState

internal val app.reactions.ReactionsSummaryState.reactions get() = summary

internal val reactions.ReactionState.items get() = reactions

// The player state's parts under the names the player screen reads them by.
val PlayerUIState.toolbarState get() = toolbarUIState

val PlayerUIState.seekbarState get() = seekbarUIState

val PlayerUIState.primaryActionBarState get() = primaryActionBarUIState

val PlayerUIState.descriptionState get() = descriptionUIState

val PlayerUIState.isCommentsNotIdle: Boolean get() = isCommentsNotIdle()

// The player screen's parts under the argument names it passes (the explicitly imported forms take others).

@Composable
internal fun CommentsSummary(
    commentsState: app.comments.CommentsState,
    modifier: androidx.compose.ui.Modifier,
    onShowCommentsSummaryAction: () -> Unit,
) = app.comments.summary.CommentsSummary(state = commentsState, modifier = modifier, onClick = onShowCommentsSummaryAction)

@Composable
internal fun Description(
    state: app.media.description.DescriptionUIState,
    modifier: androidx.compose.ui.Modifier,
    onShareAction: () -> Unit,
) = app.media.description.Description(state = state, modifier = modifier, onShareClick = onShareAction)

/** The seek bar; a moved thumb reports its offset through onSeek. */
@Composable
internal fun Seekbar(
    state: app.seekbar.ui.SeekbarUiState,
    callbacks: PlayerCallbacks,
    onSeek: (androidx.compose.ui.unit.IntOffset) -> Unit,
) = app.seekbar.ui.Seekbar(seekbarState = state, callbacks = callbacks, thumbOffsetChangeListener = onSeek)

/** The action bar; its buttons reach the player's callbacks (the share button is not part of this bar). */
@Composable
internal fun PrimaryActionBar(
    state: app.media.actionbar.BaseActionBarState,
    callbacks: PlayerCallbacks,
    modifier: androidx.compose.ui.Modifier,
    @Suppress("UNUSED_PARAMETER") isShareVisible: Boolean,
) = app.media.actionbar.PrimaryActionBar(
    state = state,
    callbacks = callbacks as? app.media.actionbar.EventCallbacks ?: object : app.media.actionbar.EventCallbacks {
        override fun skipBack() = callbacks.skipBack()
        override fun skipForward() = callbacks.skipForward()
        override fun togglePlayback() = callbacks.togglePlayback()
        override fun changePlaybackRate() = callbacks.changePlaybackRate()
        override fun setSleepTimer() = callbacks.setSleepTimer()
    },
    modifier = modifier,
)

internal fun testIdTag(modifier: androidx.compose.ui.Modifier, element: app.testing.PlayerElement) =
    modifier.testIdTag(element)

/** The cover under the carousels' forms (an absent url shows the placeholder). */
@Composable
@JvmName("PlayerThumbnailOf")
fun PlayerThumbnail(
    thumbnailUrl: String?,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    onClick: () -> Unit = {},
    isThumbnailClickable: Boolean = false,
) = PlayerThumbnail(title = thumbnailUrl.orEmpty(), modifier = modifier, onClick = onClick, isClickable = isThumbnailClickable)

/** The player's media content between its toolbar and controls; the third argument hands out the video player. */
@Composable
internal fun PlayerCarousel(
    state: media.carousel.ui.CarouselState,
    callbacks: PlayerCallbacks,
    playerProvider: () -> Any?,
    modifier: androidx.compose.ui.Modifier,
    newLayout: Boolean,
) = showMediaContent(state, callbacks, playerProvider, modifier, newLayout)

/** The news episode's content under the argument name the media content passes its callbacks by. */
@Composable
internal fun NewsContent(
    state: media.carousel.ui.CarouselState.NewsEpisodeUIState,
    callbacks: PlayerCallbacks,
    modifier: androidx.compose.ui.Modifier,
) = app.news.ui.NewsContent(modifier = modifier, playerCallbacks = callbacks, state = state)

// The creator header over the seek bar: the player's titles with the podcast's follow state.
typealias CreatorHeaderConfig = PlayerTitlesOptions

fun PlayerTitlesOptions.Companion.from(followState: FollowUIState) = fromFollowState(followState)

/** In the player the creator's name opens the creator's page. */
fun PlayerTitlesOptions.copy(isInPlayer: Boolean) = copy(isSubtitleClickable = isInPlayer)

val media.carousel.ui.CarouselState.CarouselUIState.creator: FollowUIState get() = followState

/** The titles have no dismissable part, so [onDismiss] is not called. */
@Composable
internal fun CreatorHeader(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    config: CreatorHeaderConfig,
    @Suppress("UNUSED_PARAMETER") onDismiss: () -> Unit,
) = PlayerTitles(title = title, subtitle = subtitle, options = config, onCreatorClick = onClick)
