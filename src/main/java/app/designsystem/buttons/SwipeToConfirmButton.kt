/*
 * Draws a horizontal swipe-to-confirm control whose thumb is dragged along a pill-shaped track
 * until it snaps to the end and fires a confirmation callback. The track's measured width is
 * stored in state, which yields the end anchor's position, and the anchors are pushed into a
 * single remembered AnchoredDraggableState. That state's drag offset then drives three things: the
 * thumb and hint text slide right with it, the confirmation text slides in from the left, and the
 * track colour blends between two colours. Offset changes are reported through onAnchorsChanged,
 * and reaching the end anchor calls onConfirm.
 */
package app.designsystem.buttons

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import kotlin.math.roundToInt
import com.pelmerel.R

@Composable
fun SwipeToConfirmButton(
    hintText: String,
    confirmationText: String,
    modifier: Modifier = Modifier,
    colors: SwipeButtonDefaults.SwipeButtonColors = SwipeButtonDefaults.colors(),
    onAnchorsChanged: (Float, IconPosition, IconPosition) -> Unit = { _, _, _ -> },
    onConfirm: () -> Unit
) {

    val density = LocalDensity.current
    val dimens = DimensLocal.current

    // Holds the track width in pixels as reported by onSizeChanged; it is 0 until the first layout
    // pass.
    var offset by remember { mutableIntStateOf(0) }

    // Calculate maxOffset based on the size of the track and the thumb
    // track size – padding on left and right side – thumb size
    val maxOffset = remember(offset) {
        // With a 1000px track, a 112px thumb and 16px from size2x, the end anchor sits at 872px.
        // Before measurement the result would be negative, so it is clamped to 0.
        with(density) { (offset - 56.dp.toPx() - dimens.size2x.toPx()).coerceAtLeast(0f) }
    }

    // Keyed on the width, not on maxOffset, which changes only when the width does; with width 0
    // both anchors sit at 0.
    val anchors = remember(offset) {
        DraggableAnchors {
            IconPosition.Start at 0f
            IconPosition.End at maxOffset
        }
    }

    // Snaps to the next anchor once 80% of the distance has been dragged
    val state = remember {
        // The state is built only once, using the anchors from the first composition. Later widths
        // reach it only through updateAnchors below, so removing that effect would freeze the end
        // anchor at its first value.
        AnchoredDraggableState(
            initialValue = IconPosition.Start,
            anchors = anchors,
            positionalThreshold = { distance: Float -> distance * 0.8f },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = spring(),
            decayAnimationSpec = exponentialDecay(),
        )
    }

    // Update anchors whenever the track width changes
    LaunchedEffect(offset) {
        state.updateAnchors(anchors)
    }

    // Relaunches on every change of the drag offset, so the callback runs once for each new offset
    // value.
    LaunchedEffect(state.offset) {
        onAnchorsChanged(state.offset, state.currentValue, state.targetValue)
    }

    // Trigger confirmation callback once the thumb settles at the end
    LaunchedEffect(state.currentValue) {
        // Fires on each transition into End. Nothing here moves the thumb back to Start, so a
        // second confirmation needs the state to leave End first.
        if (state.currentValue == IconPosition.End) {
            onConfirm()
        }
    }

    Track(
        state = state,
        modifier = modifier
            .onSizeChanged { offset = it.width },
        colors = colors
    ) {
        AnchoredText(
            text = confirmationText,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset {
                    // Starts at minus maxOffset, outside the clipped track, and reaches 0 at the
                    // end anchor. For example, with maxOffset 872 and a drag of 400 it sits at x =
                    // -472, following the thumb in.
                    val xOffset = state.offset.roundToInt() - maxOffset.roundToInt()
                    IntOffset(xOffset, 0)
                },
            color = colors.confirmationTextColor
        )
        AnchoredText(
            text = hintText,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset {
                    // Moves right in step with the thumb, so the hint slides out as the
                    // confirmation text slides in.
                    IntOffset(state.offset.roundToInt(), 0)
                },
            color = colors.hintTextColor
        )
        // Placed last so the thumb is drawn above both texts.
        Thumb(
            modifier = Modifier
                .offset {
                    IntOffset(state.offset.roundToInt(), 0)
                }
        )
    }
}

/**
 * Keeps each label to one ellipsized line, so a long label cannot change the track height.
 */
@Composable
private fun AnchoredText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun Thumb(modifier: Modifier = Modifier) {
    // The 56dp size must match the 56.dp subtracted in maxOffset, or the thumb would overshoot or
    // stop short of the track end.
    Box(
        modifier = modifier
            .size(56.dp)
            .background(AppColorsLocal.current.backgroundColor(), shape = CircleShape)
            .border(1.dp, AppColorsLocal.current.borderColor(), CircleShape)
            .padding(DimensLocal.current.size4x),
        contentAlignment = Alignment.Center
    ) {
        // No content description, so accessibility services do not announce the arrow.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_bold),
            contentDescription = null
        )
    }
}

@Composable
private fun Track(
    state: AnchoredDraggableState<IconPosition>,
    modifier: Modifier = Modifier,
    colors: SwipeButtonDefaults.SwipeButtonColors = SwipeButtonDefaults.colors(),
    content: @Composable (BoxScope.() -> Unit)
) {

    // Track color follows the thumb position between the anchors
    val thumbColor = remember(state.progress) { derivedStateOf { getThumbColor(state, colors) } }

    // The drag modifier covers the whole track, so a drag starting anywhere moves the thumb.
    // Clipping to the pill shape hides text that is offset outside it.
    Box(
        modifier = modifier
            .height(64.dp)
            .fillMaxWidth()
            .anchoredDraggable(state, Orientation.Horizontal)
            .background(thumbColor.value, RoundedCornerShape(50))
            .clip(RoundedCornerShape(50))
            .padding(DimensLocal.current.size1x),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

private fun getThumbColor(
    state: AnchoredDraggableState<IconPosition>,
    colors: SwipeButtonDefaults.SwipeButtonColors
): Color {

    val startPosition = state.anchors.positionOf(IconPosition.Start)
    // This is the distance between the two anchors, which is 0 until the track has been measured.
    val totalWidth = (state.anchors.positionOf(IconPosition.End) - startPosition)

    return try {
        when (totalWidth) {
            // Returning early avoids dividing by zero.
            0f -> colors.trackInitialColor  // Early end case
            else -> {
                // A drag of 436px against a distance of 872px gives 0.5, so the colour is an even
                // blend of the two track colours.
                val position = ((state.requireOffset() - startPosition) / totalWidth).coerceIn(
                    0f,
                    1f
                )
                lerp(
                    colors.trackInitialColor,
                    colors.trackConfirmedColor,
                    position
                )
            }
        }
    } catch (e: IllegalStateException) {
        // requireOffset throws IllegalStateException while the offset is not yet initialized, and
        // the track then falls back to its initial colour.
        colors.trackInitialColor
    }
}
