/*
 * Shows a tooltip card with an arrow inside a Compose Popup and times when it appears and when it
 * dismisses itself. TooltipPopup runs an effect keyed on isVisible. The effect waits
 * showDelayMillis, copies isVisible into the local popupVisible, and, for any duration other than
 * -1, waits displayDurationMillis before calling onDismissRequest and hiding. The popup is placed
 * by tooltipPlacing.positionProvider, and the arrow position decides which helper draws: the arrow
 * above the card or below it.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.pelmerel.R
import kotlinx.coroutines.delay
import alignment.Alignment as TooltipAlignment
import alignment.TooltipPlacing
import alignment.TooltipStyle

@Composable
fun TooltipPopup(
    tooltipPlacing: TooltipPlacing,
    tooltipStyle: TooltipStyle,
    showDelayMillis: Long = 0L,
    displayDurationMillis: Long,
    isVisible: Boolean,
    isDismissedOnClickOutside: Boolean = true,
    animations: ComposableSlot = DefaultTooltipPopupAnimations(),
    onDismissRequest: () -> Unit = {},
) {
    // Starts false, so the tooltip begins hidden even when isVisible is already true, and appears
    // only after the show delay.
    var popupVisible by remember { mutableStateOf(false) }

    // Only isVisible is a key, so flipping it cancels any pending delay or dismissal timer and
    // starts over; changing either duration alone does not restart the timing.
    LaunchedEffect(isVisible) {
        // A duration of -1 keeps the tooltip shown until it is dismissed
        if (displayDurationMillis == -1L) {
            delay(showDelayMillis)
            popupVisible = isVisible
        } else {
            // For example, with showDelayMillis 500 and displayDurationMillis 3000, the tooltip
            // shows at 500 ms and is dismissed at 3500 ms; when isVisible is false, it is only
            // hidden after the delay.
            delay(showDelayMillis)
            popupVisible = isVisible
            if (isVisible) {
                delay(displayDurationMillis)
                // The caller is notified before the local flag is cleared, the same order the
                // Popup's own dismiss callback uses.
                onDismissRequest()
                popupVisible = false
            }
        }
    }

    // The Popup is composed whatever popupVisible is. Showing and hiding happen only through
    // animations.createAnimations.
    Popup(
        properties = PopupProperties(dismissOnClickOutside = isDismissedOnClickOutside),
        popupPositionProvider = tooltipPlacing.positionProvider,
        onDismissRequest = {
            onDismissRequest()
            popupVisible = false
        },
    ) {
        // popupVisible reaches the content only through this modifier, so the animations decide
        // how a hidden tooltip looks.
        Column(modifier = animations.createAnimations(Modifier, popupVisible)) {
            // Only TOP and BOTTOM draw anything; any other arrow position leaves the column empty.
            when (tooltipPlacing.arrowPosition) {
                TooltipAlignment.TOP ->
                    CardWithTopArrow(
                        tooltipStyle = tooltipStyle,
                        arrowPaddings = PaddingValues(horizontal = TooltipDimensions.arrowHorizontalPadding),
                        arrowAlignment = tooltipPlacing.arrowAlignment,
                    )

                TooltipAlignment.BOTTOM ->
                    CardWithBottomArrow(
                        tooltipStyle = tooltipStyle,
                        arrowPaddings = PaddingValues(horizontal = TooltipDimensions.arrowHorizontalPadding),
                        arrowAlignment = tooltipPlacing.arrowAlignment,
                    )

                else -> Unit
            }
        }
    }
}

@Composable
fun ColumnScope.CardWithBottomArrow(
    tooltipStyle: TooltipStyle,
    arrowPaddings: PaddingValues,
    arrowAlignment: Alignment.Horizontal,
) {
    // Width and height are left unspecified so the text sizes the card, held between minWidth and
    // maxWidth.
    CardWithText(
        modifier = Modifier.widthIn(tooltipStyle.minWidth, tooltipStyle.maxWidth),
        text = tooltipStyle.text,
        textColor = tooltipStyle.textColor,
        containerColor = tooltipStyle.tooltipColor,
        textStyle = tooltipStyle.textStyle,
        width = Dp.Unspecified,
        height = Dp.Unspecified,
        padding = PaddingValues(8.dp),
        cornerRadius = tooltipStyle.roundedCornersRadius,
    )
    // Drawn after the card and rotated by the BOTTOM angle so the arrow sits below it; the tint
    // matches the card colour, and padding before align keeps the arrow inset from the card's
    // edges.
    Icon(
        painter = painterResource(R.drawable.ic_tooltip_arrow),
        contentDescription = "",
        tint = tooltipStyle.tooltipColor,
        modifier = Modifier
            .padding(arrowPaddings)
            .align(arrowAlignment)
            .rotate(TooltipAlignment.BOTTOM.degrees),
    )
}

@Composable
fun ColumnScope.CardWithTopArrow(
    tooltipStyle: TooltipStyle,
    arrowPaddings: PaddingValues,
    arrowAlignment: Alignment.Horizontal,
) {
    // Here the arrow comes first and is not rotated, so the drawable's own orientation serves the
    // arrow-on-top case.
    Icon(
        painter = painterResource(R.drawable.ic_tooltip_arrow),
        contentDescription = "",
        tint = tooltipStyle.tooltipColor,
        modifier = Modifier.padding(arrowPaddings).align(arrowAlignment),
    )
    CardWithText(
        modifier = Modifier.widthIn(tooltipStyle.minWidth, tooltipStyle.maxWidth),
        text = tooltipStyle.text,
        textColor = tooltipStyle.textColor,
        containerColor = tooltipStyle.tooltipColor,
        textStyle = tooltipStyle.textStyle,
        width = Dp.Unspecified,
        height = Dp.Unspecified,
        padding = PaddingValues(8.dp),
        cornerRadius = tooltipStyle.roundedCornersRadius,
    )
}
