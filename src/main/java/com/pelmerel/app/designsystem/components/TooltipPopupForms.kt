package com.pelmerel.app.designsystem.components

import alignment.TooltipPlacing
import alignment.TooltipStyle
import androidx.compose.runtime.Composable

/**
 * The tooltip popup in the seek bar tooltip's form: shown for entranceDuration milliseconds (-1
 * keeps it until it is dismissed), dismissed by a tap outside when dismissible.
 */
@Composable
fun TooltipPopup(
    placing: TooltipPlacing,
    style: TooltipStyle,
    entranceDuration: Long,
    isShowing: Boolean,
    dismissible: Boolean,
    onDismiss: () -> Unit,
) = TooltipPopup(
    tooltipPlacing = placing,
    tooltipStyle = style,
    displayDurationMillis = entranceDuration,
    isVisible = isShowing,
    isDismissedOnClickOutside = dismissible,
    onDismissRequest = onDismiss,
)

/** The tooltip popup in the player toolbar's form: shown after a delay, hidden after a while. */
object TooltipPopup {
    @Composable
    fun tooltipPopup(
        tooltipPlacing: TooltipPlacing,
        tooltipStyle: TooltipStyle,
        visibilityTimerMillis: Long,
        autoHideDurationMillis: Long,
        isVisible: Boolean,
        animations: ComposableSlot,
        onDismiss: () -> Unit,
    ) = TooltipPopup(
        tooltipPlacing = tooltipPlacing,
        tooltipStyle = tooltipStyle,
        showDelayMillis = visibilityTimerMillis,
        displayDurationMillis = autoHideDurationMillis,
        isVisible = isVisible,
        animations = animations,
        onDismissRequest = onDismiss,
    )
}

/**
 * The tooltip popup in the share trailer tooltip's form: shown visibleDuration milliseconds after
 * it becomes visible, for replayDuration milliseconds.
 */
@Composable
fun TooltipPopup(
    tooltipStyle: TooltipStyle,
    visibleDuration: Long,
    replayDuration: Long,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    arrowPosition: TooltipPlacing,
) = TooltipPopup(
    tooltipPlacing = arrowPosition,
    tooltipStyle = tooltipStyle,
    showDelayMillis = visibleDuration,
    displayDurationMillis = replayDuration,
    isVisible = isVisible,
    onDismissRequest = onDismiss,
)
