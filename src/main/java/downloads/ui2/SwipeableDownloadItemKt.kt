/*
 * Renders one download list entry inside a swipe-to-dismiss container. SwipeableDownloadItem sets
 * up a dismiss state that accepts only an end-to-start dismissal and uses direction-dependent
 * thresholds. It then hands the item state and fixed button states to DownloadItem. DownloadItem
 * lays out a cover, a text column and a trailing button chosen by the download state. The text
 * column's third line comes from DownloadingProgressStateItemRow, which shows either a status text
 * or, for finished items, a date-and-duration row. All colours, spacing and typography come from
 * the theme composition locals.
 */
package downloads.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.designsystem.circleplay.CirclePlayButton
import app.designsystem.circleplay.CirclePlayButtonUIState
import app.download3.CircleDownloadButton
import app.download3.CircleDownloadButtonUIState
import app.download3.DownloadButtonState
import app.theme2.AppColorsLocal
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults
import app.react.DateTimeUtils
import app.react.DurationFormatter
import app.queue.ui.SwipeBackgrounds
import app.designsystem.circleplay.PlaybackState
import com.pelmerel.R
import downloads.ui.DownloadListItemUIState
import downloads.ui.DownloadState
import image.AsyncImage
import swipe.DismissDirections

/**
 * Draws one card row with the cover, the text column and a 32 dp button. Which button appears, and
 * which callback it fires, depends only on progressState.state.
 */
@Composable
private fun DownloadItem(
    state: DownloadListItemUIState,
    downloadButtonState: CircleDownloadButtonUIState,
    playButtonState: CirclePlayButtonUIState,
    onDownloadClick: () -> Unit = NoOpActionOne,
    onPlayClick: () -> Unit = NoOpActionTwo,
) {
    // The height is fixed at 98 dp, so the 60 dp cover, the text and the button are centred
    // vertically within it. The background is applied before the padding, so the card colour also
    // fills the horizontal padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(98.dp)
            .background(AppColorsLocal.current.cardBackground)
            .padding(horizontal = SpacesDefaults.current.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DownloadItemCover(thumbnailUrl = state.thumbnailUrl)

        // With weight(1f) the column takes only the width left after the cover and the button are
        // measured. Long titles therefore ellipsize instead of pushing the button off the row.
        DownloadItemContentText(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )

        // Only DOWNLOADED shows the play button wired to onPlayClick. Every other state, including
        // FAILED and IN_QUEUE, shows the download button wired to onDownloadClick.
        when (state.progressState.state) {
            DownloadState.DOWNLOADED -> {
                CirclePlayButton(
                    modifier = Modifier.size(32.dp),
                    uiState = playButtonState,
                    onPlayClick = onPlayClick
                )
            }

            else -> {
                CircleDownloadButton(
                    modifier = Modifier.size(32.dp),
                    uiState = downloadButtonState,
                    onClick = onDownloadClick
                )
            }
        }
    }
}

/**
 * The title and subtitle are each limited to one line with an ellipsis. The third line is the
 * status row, placed 2 dp below the subtitle.
 */
@Composable
private fun DownloadItemContentText(state: DownloadListItemUIState, modifier: Modifier) {
    Column(
        modifier = modifier.padding(
            start = SpacesDefaults.current.medium,
            end = SpacesDefaults.current.small
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.title,
            color = AppColorsLocal.current.titleText,
            overflow = TextOverflow.Ellipsis, maxLines = 1,
            style = TypographyDefaults.current.label1
        )
        Text(
            text = state.subtitle,
            color = AppColorsLocal.current.subtitleText,
            overflow = TextOverflow.Ellipsis, maxLines = 1,
            style = TypographyDefaults.current.body3
        )
        DownloadingProgressStateItemRow(state, modifier = Modifier.padding(top = 2.dp))
    }
}

/**
 * Draws a fixed 60 dp square. The image fills it, clipped to 4 dp corners, and aspectRatio(1f,
 * true) keeps it square even when the constraints are not.
 */
@Composable
private fun DownloadItemCover(thumbnailUrl: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(60.dp)
    ) {
        AsyncImage(
            url = thumbnailUrl,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(4.dp))
                .aspectRatio(1f, true),
            placeholder = R.drawable.ic_launcher_foreground,
        )
    }
}

/**
 * Status line for finished downloads, showing a download icon, the formatted date, a dot separator
 * and then the formatted content duration.
 */
@Composable
private fun DownloadedStateItemRow(state: DownloadListItemUIState, modifier: Modifier) {
    val context = LocalContext.current
    // The date string is recomputed only when the timestamp changes, not on every recomposition. A
    // null timestamp yields an empty string, so the line then shows just the icon, the dot and the
    // duration.
    val date by remember(state.progressState.timestamp) {
        mutableStateOf(
            state.progressState.timestamp?.let {
                DateTimeUtils.formatEpoch(
                    context = context.resources,
                    epoch = it,
                    pattern = DateTimeUtils.DatePattern.DAY_MONTH_YEAR,
                )
            } ?: ""
        )
    }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(id = R.drawable.ic_download_fill),
            contentDescription = "",
            modifier = Modifier.padding(end = 4.dp),
            tint = AppColorsLocal.current.iconTint

        )

        Text(
            text = date,
            modifier = Modifier.wrapContentWidth(Alignment.Start),
            color = AppColorsLocal.current.secondaryText,
            overflow = TextOverflow.Ellipsis, maxLines = 1,
            style = TypographyDefaults.current.body3,
        )
        Text(
            text = "∙",
            modifier = Modifier.padding(horizontal = SpacesDefaults.current.xSmall),
            color = AppColorsLocal.current.secondaryText,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = TypographyDefaults.current.body3,
        )
        // Unlike the remembered date, the duration is formatted again on every recomposition of
        // this row.
        Text(
            text = DurationFormatter.format(
                LocalContext.current.resources,
                state.contentDuration
            ),
            color = AppColorsLocal.current.secondaryText,
            overflow = TextOverflow.Ellipsis, maxLines = 1,
            style = TypographyDefaults.current.body3,
        )
    }
}

/**
 * Picks the status line from progressState.state. DOWNLOADING and PAUSED show the localized label
 * followed by the percentage, so a progress of 42 gives "<label> - 42%". FAILED uses the error
 * colour and IN_QUEUE the secondary colour. Any state not listed renders nothing.
 */
@Composable
private fun DownloadingProgressStateItemRow(
    state: DownloadListItemUIState,
    modifier: Modifier
) {
    when (state.progressState.state) {
        DownloadState.DOWNLOADING, DownloadState.PAUSED -> {
            // The inner when only has to tell DOWNLOADING from PAUSED, because the outer branch
            // already excludes every other state; its null result is never reached here.
            val resId = when (state.progressState.state) {
                DownloadState.DOWNLOADING -> R.string.downloadStateDownloading
                DownloadState.PAUSED -> R.string.downloadStatePaused
                else -> null
            }
            resId?.let {
                Text(
                    text = "${stringResource(it)} - ${state.progressState.progress}%",
                    color = AppColorsLocal.current.progressText,
                    maxLines = 1,
                    style = TypographyDefaults.current.body3,
                    modifier = modifier,
                )
            }
        }

        DownloadState.FAILED -> {
            Text(
                text = stringResource(R.string.downloadStateFailed),
                color = AppColorsLocal.current.errorText,
                maxLines = 1,
                style = TypographyDefaults.current.body3,
                modifier = modifier,
            )
        }

        DownloadState.IN_QUEUE -> {
            Text(
                text = stringResource(R.string.downloadStateQueue),
                color = AppColorsLocal.current.secondaryText,
                maxLines = 1,
                style = TypographyDefaults.current.body3,
                modifier = modifier,
            )
        }

        // Finished items get the date-and-duration row instead of a status text, with the same
        // top-padding modifier.
        DownloadState.DOWNLOADED -> {
            DownloadedStateItemRow(state, modifier)
        }

        else -> {}
    }
}

/**
 * Swipeable entry point. An end-to-start swipe dismisses once it passes half the width. A
 * start-to-end swipe, if dismissDirections allows it, needs 66% of the width, and its dismissed
 * value is then refused by DismissedToStartCheck.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeableDownloadItem(
    state: DownloadListItemUIState,
    dismissDirections: DismissDirections,
    modifier: Modifier = Modifier,
) {
    // rememberDismissState keeps the swipe offset and the dismissed value across recompositions.
    val dismissState = rememberDismissState(confirmStateChange = DismissedToStartCheck)

    // SwipeBackgrounds draws behind the row, using the allowed directions and the live dismiss
    // state. Both of its callbacks are passed as empty lambdas.
    SwipeToDismiss(
        state = dismissState,
        modifier = modifier,
        directions = dismissDirections,
        dismissThresholds = DismissThresholdProvider,
        background = {
            SwipeBackgrounds(dismissDirections, dismissState, {}, {})
        },
    ) {
        // This state is built fresh from the default with PENDING on each recomposition, not from
        // the item's progress. It is shown only while the item is not DOWNLOADED.
        val downloadButtonUIState = CircleDownloadButtonUIState.DEFAULT_STATE.copy(
            state = DownloadButtonState.PENDING
        )

        // The play button is always given READY, whatever the item's playback status.
        val playButtonUIState = CirclePlayButtonUIState.defaultState.copy(
            buttonState = PlaybackState.READY
        )
        // onDownloadClick keeps its NoOpActionOne default and onPlayClick receives NoOpItemAction,
        // so neither button starts anything from this call.
        DownloadItem(
            state = state,
            downloadButtonState = downloadButtonUIState,
            playButtonState = playButtonUIState,
            onPlayClick = NoOpItemAction
        )
    }
}
