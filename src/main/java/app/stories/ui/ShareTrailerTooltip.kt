/*
 * Shows a fixed-width tooltip with the share-trailer text above an anchor point, with its arrow at
 * the bottom, end-aligned. The caller passes the visibility and the dismiss callback through to
 * TooltipPopup. The same anchor coordinates go both to the arrow positioning and to a
 * TooltipPositionProvider, which places the popup window.
 */
package app.stories.ui

import alignment.Alignment
import alignment.TooltipPositioning
import alignment.TooltipStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.theme2.TypographyDefaults
import com.pelmerel.R
import com.pelmerel.app.designsystem.components.TooltipPopup

@Composable
fun ShareTrailerTooltip(visible: Boolean, anchorViewCoordinates: IntOffset, onDismiss: () -> Unit) {
    // Setting minWidth and maxWidth to the same value keeps the bubble at exactly 124dp whatever
    // the text length.
    val width = 124.dp
    TooltipPopup(
        tooltipStyle = TooltipStyle(
            maxWidth = width,
            minWidth = width,
            fillColor = AppColorsLocal.current.shareTrailerTooltipBackground,
            titleText = stringResource(R.string.shareTrailerWithFriends),
            borderColor = AppColorsLocal.current.shareTrailerTooltipBorderColor,
            textStyle = TypographyDefaults.current.tooltipText,
        ),
        visibleDuration = 800L,
        replayDuration = 6000L,
        isVisible = visible,
        onDismiss = onDismiss,
        arrowPosition = TooltipPositioning(
            anchorOffset = anchorViewCoordinates,
            positionProvider = TooltipPositionProvider(anchorViewCoordinates, LocalDensity.current),
            arrowPosition = Alignment.BOTTOM,
            arrowAlignment = androidx.compose.ui.Alignment.End,
        )
    )
}
