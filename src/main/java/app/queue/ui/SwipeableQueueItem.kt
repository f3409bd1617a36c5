/*
 * Draws one queue entry as a row that can be swiped sideways. SwipeableQueueItem wraps the row in
 * a swipe-to-dismiss container. A swipe toward the end asks the callbacks to play the entry, a
 * swipe toward the start asks them to remove it, and a tap asks them to skip to it; each call
 * passes the entry's id. The row holds a cover image, a title above a date and duration line, and
 * a reorder icon. Spacing, colors and text styles come from the theme composition locals.
 */
package app.queue.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.rememberDismissState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import formatting.DateFormatter
import images.SImage
import kotlinx.collections.immutable.ImmutableSet
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.LocalSpaces

/**
 * Turns swipe gestures on one queue entry into callback calls. The caller picks which swipe
 * directions are allowed through dismissDirections; that same set also goes to the background, so
 * the background draws only the allowed sides.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun SwipeableQueueItem(
    state: QueueItemUiState,
    callbacks: QueueCallbacks,
    dismissDirections: ImmutableSet<DismissDirection>,
    modifier: Modifier = Modifier,
) {
    // The confirm lambda is remembered with callbacks and state as keys, so it is rebuilt whenever
    // either one changes. Only the two dismissed values call back and return true. Any other
    // target value returns false.
    val onDismiss: (DismissValue) -> Boolean = remember(callbacks, state) {
        { value: DismissValue ->
            when (value) {
                DismissValue.DismissedToEnd -> {
                    callbacks.playItem(state.id)
                    true
                }

                DismissValue.DismissedToStart -> {
                    callbacks.removeFromQueue(state.id)
                    true
                }

                else -> false
            }
        }
    }
    // The dismiss state gets its confirm step from onDismiss. This way the play or remove callback
    // runs when a swipe crosses its threshold.
    val dismissState = rememberDismissState(confirmStateChange = onDismiss)

    // The two directions need different drag distances. Playing needs two thirds of the width, and
    // removing needs half. For example, on a 300 px row a swipe toward the end must pass about 198
    // px, but a swipe toward the start must pass only 150 px.
    SwipeToDismiss(
        state = dismissState,
        modifier = modifier,
        directions = dismissDirections,
        dismissThresholds = { direction ->
            FractionalThreshold(if (direction == DismissDirection.StartToEnd) 0.66f else 0.5f)
        },
        background = {
            swipeBackground(
                dismissDirections = dismissDirections,
                dismissState = dismissState,
                dismissToEnd = { Icon(Icons.Filled.PlayArrow, contentDescription = null) },
                dismissToStart = { Icon(Icons.Filled.Delete, contentDescription = null) },
            )
        },
        dismissContent = {
            QueueItem(state = state, onDrag = { callbacks.skipToItem(state.id) })
        },
    )
}

@Suppress("DEPRECATION_ERROR") // the old ripple, still served beside the new one
@Composable
private fun QueueItem(state: QueueItemUiState, onDrag: () -> Unit = {}) {
    // The opaque black background hides the swipe background under the row until the row is
    // dragged aside. Tapping anywhere on the row calls onDrag and shows a white ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(color = Color.White),
                onClick = onDrag,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        QueueItemCover(url = state.cover)
        // The weight gives the text column all the width left between the cover and the reorder
        // icon. A long title is then cut off with an ellipsis instead of pushing the icon out of
        // the row.
        QueueItemContentText(state, modifier = Modifier.fillMaxWidth().weight(1f))
        Icon(
            painter = painterResource(R.drawable.ic_reorder_regular),
            contentDescription = stringResource(R.string.accessibilityDragItem),
            modifier = Modifier.padding(end = LocalSpaces.current.small),
            tint = LocalAppColors.current.iconPrimary,
        )
    }
}

@Composable
private fun QueueItemContentText(state: QueueItemUiState, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is kept to a single line with an ellipsis. This keeps every row the same
        // height.
        Text(
            modifier = Modifier.padding(
                start = LocalSpaces.current.medium,
                top = LocalSpaces.current.small,
                end = LocalSpaces.current.medium,
            ),
            text = state.title,
            color = LocalAppColors.current.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocalAppTypography.current.body1,
        )
        // The subtitle line is placed under the title in the same column, so it shares the title's
        // left edge.
        QueueItemSubtitleRow(date = state.date, duration = state.duration)
    }
}

@Composable
private fun QueueItemCover(url: String, modifier: Modifier = Modifier) {
    // The 60 dp size includes the padding. The image therefore gets 60 dp less the horizontal
    // padding in width, and 60 dp less the vertical padding in height.
    Box(
        modifier = modifier
            .size(60.dp)
            .padding(
                start = LocalSpaces.current.zero,
                top = LocalSpaces.current.xSmall,
                end = LocalSpaces.current.medium,
                bottom = LocalSpaces.current.xSmall
            ),
    ) {
        // The aspect ratio is fitted to the height first. This keeps the clipped cover square
        // inside the padded box, even when the box is wider than it is tall.
        SImage(
            url,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(6.dp))
                .aspectRatio(1f, matchHeightConstraintsFirst = true),
            placeholder = R.drawable.ic_launcher_foreground,
        )
    }
}

@Composable
private fun QueueItemSubtitleRow(date: String, duration: Long, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(
            start = LocalSpaces.current.medium,
            end = LocalSpaces.current.small,
            bottom = LocalSpaces.current.small,
        ),
    ) {
        // The resources come from the current composition context. They are used only to format
        // the duration below.
        val context = LocalContext.current
        val resources = context.getResources()
        // The date takes only the width its text needs. The dot and the duration then follow right
        // after it on the same line.
        Text(
            modifier = Modifier.wrapContentWidth(Alignment.Start),
            text = date,
            color = LocalAppColors.current.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocalAppTypography.current.caption1,
        )

        // dot
        Text(
            modifier = Modifier.padding(
                start = LocalSpaces.current.xSmall,
                end = LocalSpaces.current.xSmall,
            ),
            text = "\u2219",
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = LocalAppTypography.current.caption1,
        )

        // The duration is given to DateFormatter along with the resources, and the string it
        // returns is shown in the same caption style as the date.
        Text(
            text = DateFormatter.format(resources, duration),
            color = LocalAppColors.current.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocalAppTypography.current.caption1,
        )
    }
}
