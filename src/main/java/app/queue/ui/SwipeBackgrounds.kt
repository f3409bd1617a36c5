/*
 * Composables that draw the colored action panel shown behind a swiped queue row, and pick which
 * panel to show. The add and remove panels each stack an icon over a caption, taking colors,
 * padding and type styles from composition locals. SwipeBackground reads the live drag direction
 * from a Material DismissState and, depending on which directions are enabled, invokes one of two
 * caller-supplied composables. SwipeBackgrounds forwards its arguments to it unchanged.
 */
package app.queue.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme2.AppColorsLocal
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults
import com.pelmerel.R

/**
 * Swipe right to add to queue
 */
@Composable
fun AddQueueItemSwipeBackground() {
    // The content is aligned to the start edge, the strip a rightward swipe uncovers first. The
    // horizontal padding keeps the icon clear of the screen edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = AppColorsLocal.current.swipeAddBackground,
            )
            .padding(horizontal = SpacesDefaults.localSpaces.current.swipeActionIconContainerPadding),
        contentAlignment = Alignment.CenterStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The content description names the action for screen readers. The caption below is a
            // separate text node.
            Icon(
                painter = painterResource(id = R.drawable.ic_queue_start_regular),
                contentDescription = stringResource(R.string.accessibilityAddToPlayNext),
                tint = AppColorsLocal.current.swipeIconTint,
            )
            Text(
                text = stringResource(R.string.featurePlayerQueue_addToQueueButton),
                color = AppColorsLocal.current.swipeTextColor,
                style = TypographyDefaults.localTypography.current.caption1,
            )
        }
    }
}

/**
 * Swipe left to remove from queue
 */
@Composable
fun RemoveQueueItemSwipeBackground() {
    // Mirrors the add panel, but is aligned to the end edge, which a leftward swipe uncovers. It
    // uses the remove color.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = AppColorsLocal.current.swipeRemoveBackground,
            )
            .padding(horizontal = SpacesDefaults.localSpaces.current.swipeActionIconContainerPadding),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_regular),
                contentDescription = stringResource(R.string.accessibilityRemoveQueueItem),
                tint = AppColorsLocal.current.swipeIconTint,
            )
            Text(
                text = stringResource(R.string.featurePlayerQueue_removeFromQueueButton),
                color = AppColorsLocal.current.swipeTextColor,
                style = TypographyDefaults.localTypography.current.caption1,

                )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeBackground(
    dismissDirections: Set<DismissDirection>,
    dismissState: DismissState,
    leftSideBackgroundComposable: @Composable () -> Unit,
    rightSideBackgroundComposable: @Composable () -> Unit,
) {
    // dismissDirection is null while the row is at rest, so nothing is drawn until the user starts
    // dragging.
    val direction = dismissState.dismissDirection ?: return
    // When both directions are enabled, the current drag decides: StartToEnd shows the left
    // composable, and any other direction (EndToStart) shows the right one.
    if (dismissDirections.contains(DismissDirection.StartToEnd)
        && dismissDirections.contains(DismissDirection.EndToStart)
    ) {
        if (direction == DismissDirection.StartToEnd)
            leftSideBackgroundComposable()
        else
            rightSideBackgroundComposable()
    } else
        if (dismissDirections.contains(DismissDirection.EndToStart) && !dismissDirections.contains(
                DismissDirection.StartToEnd
            )
        ) {
            // When only EndToStart is enabled, the right composable is shown whatever the current
            // drag direction is.
            rightSideBackgroundComposable()
        } else if (dismissDirections.contains(DismissDirection.StartToEnd) && !dismissDirections.contains(
                DismissDirection.EndToStart
            )
        ) {
            // When only StartToEnd is enabled, the left composable is shown. An empty set matches
            // no branch, so nothing is drawn.
            leftSideBackgroundComposable()
        }
}

/** [SwipeBackground] under the name the download rows call it by. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeBackgrounds(
    dismissDirections: Set<DismissDirection>,
    dismissState: DismissState,
    leftSideBackgroundComposable: @Composable () -> Unit,
    rightSideBackgroundComposable: @Composable () -> Unit,
) = SwipeBackground(dismissDirections, dismissState, leftSideBackgroundComposable, rightSideBackgroundComposable)
