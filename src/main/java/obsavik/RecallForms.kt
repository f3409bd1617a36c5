package obsavik

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.designsystem.circleplay.CirclePlayButtonUIState
import app.events4.EventSink
import app.events4.ImpressionParentInfo
import app.menu.ShareAction
import app.menu.StandardMenuItemState
import app.recall2.RecallLayoutSpec
import app.theme2.Typography
import recall.RecallCardUiState
import recall.RecallEpisodeType
import recall.RecallListUIState
import kotlinx.collections.immutable.ImmutableList

/** What a tap on a recall card, its menu or the see-all card does. */
interface RecallCallbacks {
    fun onClick(id: String)
    fun onImageClick(id: String)
    fun onTitleClick(id: String)
    fun onPlayClick(id: String)
    fun onMoreClick(id: String)
    fun onTopButtonClick(id: String)
    fun onMenuItemClick(menuItem: ShareAction, id: String)
    fun onVisibleItemsChanged(visibleIndexes: List<Int>)
    fun onSeeAllClick()
}

/**
 * The cards' taps as the list's hosts receive them: the cover opens the channel page, the title
 * the episode, the play button toggles playback, the dismiss and top buttons dismiss the card, and
 * the see-all card sends the reset that the recall section reads as "see more".
 */
fun RecallCallbacks2.asCardCallbacks(): RecallCallbacks = let { host ->
    object : RecallCallbacks {
        override fun onClick(id: String) = host.onMarkCompleted(id)
        override fun onImageClick(id: String) = host.onMarkCompleted(id)
        override fun onTitleClick(id: String) = host.onMarkUnseen(id)
        override fun onPlayClick(id: String) = host.onMarkInProgress(id)
        override fun onMoreClick(id: String) = host.onDismiss(id)
        override fun onTopButtonClick(id: String) = host.onDismiss(id)
        override fun onMenuItemClick(menuItem: ShareAction, id: String) = host.onMenuItemSelected(menuItem, id)
        override fun onVisibleItemsChanged(visibleIndexes: List<Int>) = host.onVisibleIndexesChanged(visibleIndexes)
        override fun onSeeAllClick() = host.onRetry()
    }
}

/**
 * The recall list in the React Native view's form. The view passes the V2 card layout switch as
 * disableStickerOverlay; the list draws no progress bar or menu sheet of its own.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RecallList(
    state: RecallListUIState,
    modifier: Modifier = Modifier,
    layoutParams: RecallLayoutSpec,
    callbacks: RecallCallbacks2,
    disableStickerOverlay: Boolean,
    disableProgressBar: Boolean,
    disableMenuBottomSheet: Boolean,
) = RecallList(
    state = state,
    modifier = modifier,
    recallCardSize = layoutParams,
    callbacks = callbacks.asCardCallbacks(),
    isEnabled = disableStickerOverlay,
    animateItems = true,
    animatePlacement = true,
)

/** The recall list in the home feed container's form: wide screens get the V2 cards. */
@Composable
fun RecallList(
    state: RecallListUIState,
    modifier: Modifier = Modifier,
    impressionsEventSink: EventSink,
    parentInfo: ImpressionParentInfo,
    layoutSpec: RecallLayoutSpec,
    callbacks: RecallCallbacks2,
    isWide: Boolean,
    isLoading: Boolean,
    isRecallTabActive: Boolean,
) = RecallList(
    state = state,
    modifier = modifier,
    eventSink = impressionsEventSink,
    impressionParent = parentInfo,
    recallCardSize = layoutSpec,
    callbacks = callbacks.asCardCallbacks(),
    isEnabled = isWide,
    animateItems = !isLoading,
    animatePlacement = isRecallTabActive,
)

/** A card in the list's form: the list's switch picks the V2 layout. */
@Composable
fun RecallCard(callbacks: RecallCallbacks, uiState: RecallCardUiState, isEnabled: Boolean, modifier: Modifier = Modifier) =
    RecallCard(uiState = uiState, callbacks = callbacks, useV2 = isEnabled, modifier = modifier)

/** Snaps the row's items to the offset that positionInLayout gives (layout size, item size, paddings, index). */
fun SnapLayoutInfoProvider(lazyListState: LazyListState, positionInLayout: (Int, Int, Int, Int, Int) -> Int): SnapLayoutInfoProvider =
    androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider(lazyListState, object : SnapPosition {
        override fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int, itemIndex: Int, itemCount: Int) =
            positionInLayout(layoutSize, itemSize, beforeContentPadding, afterContentPadding, itemIndex)
    })

/** The episode cards' footer; with no play action the button does nothing. */
@Composable
@JvmName("episodeFooterOf")
fun RecallCardDateDurationTextAndPlayButton(
    playButtonState: CirclePlayButtonUIState,
    dateText: String,
    durationText: String,
    durationTextColor: Color,
    modifier: Modifier = Modifier,
    onPlayButtonClick: (() -> Unit)?,
) = RecallCardDateDurationTextAndPlayButton(playButtonState, dateText, durationText, durationTextColor, modifier, onPlayClick = onPlayButtonClick ?: {})

@Composable
@JvmName("titleOf")
fun RecallCardTitleText(title: CharSequence, style: TextStyle, onClick: () -> Unit, modifier: Modifier = Modifier) =
    RecallCardTitleText(titleText = title.toString(), titleStyle = style, onClick = onClick, modifier = modifier)

@Composable
@JvmName("newsTitleOf")
fun RecallCardTitleText(text: String, typography: TextStyle, modifier: Modifier = Modifier, onClick: () -> Unit) =
    RecallCardTitleText(titleText = text, titleStyle = typography, onClick = onClick, modifier = modifier)

@Composable
@JvmName("titleV2Of")
fun RecallCardTitleTextV2(title: CharSequence, style: TextStyle, onClick: () -> Unit, modifier: Modifier = Modifier) =
    RecallCardTitleTextV2(titleText = title.toString(), titleStyle = style, onClick = onClick, modifier = modifier)

@Composable
@JvmName("newsTitleV2Of")
fun RecallCardTitleTextV2(text: String, typography: TextStyle, modifier: Modifier = Modifier, onClick: () -> Unit) =
    RecallCardTitleTextV2(titleText = text, titleStyle = typography, onClick = onClick, modifier = modifier)

/** The news cards' footer; its duration colour is the text colour of the duration line. */
@Composable
@JvmName("newsFooterOf")
fun RecallCardDateDurationTextAndPlayButton(
    dateText: String,
    durationText: String,
    buttonState: CirclePlayButtonUIState,
    duration: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = RecallCardDateDurationTextAndPlayButton(buttonState, dateText, durationText, duration, modifier, onPlayClick = onClick)

/** The episode card's options menu. */
@Composable
fun RecallCardOptionsMenu(id: String, menuOptions: ImmutableList<StandardMenuItemState>, callbacks: RecallCallbacks, tint: Color, modifier: Modifier = Modifier) =
    RecallCardOptions(id, menuOptions, callbacks, tint, modifier)

/** The news card's options menu, in its top end corner. */
@Composable
fun RecallCardTags(id: String, tags: ImmutableList<StandardMenuItemState>, callbacks: RecallCallbacks, tint: Color, modifier: Modifier = Modifier) =
    RecallCardOptions(id, tags, callbacks, tint, modifier)

/** The V2 news card's dismiss button. */
@Composable
fun RecallCardTopButton(type: RecallEpisodeType, onClick: () -> Unit, modifier: Modifier = Modifier) =
    RecallCardDismissButton(type, onClick, modifier)

val RecallCardUiState.menuOptions: ImmutableList<StandardMenuItemState> get() = menuItems
val RecallCardUiState.tags: ImmutableList<StandardMenuItemState> get() = menuItems
val RecallCardUiState.dismissButtonState: RecallEpisodeType get() = type
val RecallCardUiState.topButtonState: RecallEpisodeType get() = type

/** A card's impression is logged under its id, with its extras as payload. */
val RecallCardUiState.eventId: String get() = id
val RecallCardUiState.payload: Map<Any, Any> get() = extras()

val Typography.cardTitle: TextStyle get() = title3
val Typography.cardTitleV2: TextStyle get() = label1
