/*
 * Shows a dismissible popup reading the shared-from-here string above a given screen point. The
 * popup's position comes from TooltipPositionProvider. That provider reports which horizontal
 * alignment it chose, and the result is stored in local state. The stored alignment is passed back
 * as the arrow alignment in TooltipPlacing. Visibility and dismissal are controlled by the caller.
 */
package app.seekbar.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import alignment.Anchor
import alignment.TooltipPlacing
import alignment.TooltipStyle
import com.pelmerel.R
import com.pelmerel.app.designsystem.components.TooltipPopup
import app.theme2.AppColorsLocal
import app.theme2.TypographyLocal

@Composable
internal fun SharedTimestampTooltip(
    visible: Boolean,
    anchorViewCoordinates: IntOffset,
    onDismiss: () -> Unit = {},
) {
    // Starts centred and is overwritten from inside the position calculation. Because it is
    // Compose state, a new value recomposes the popup so the arrow matches the side the provider
    // picked.
    var arrowAlignment by remember { mutableStateOf(Alignment.CenterHorizontally) }

    TooltipPopup(
        placing = TooltipPlacing(
            anchorCoordinates = anchorViewCoordinates,
            positionProvider = TooltipPositionProvider(
                offset = anchorViewCoordinates,
                arrowWidth = 0f,
                arrowAlignmentCallback = { arrowAlignment = it },
                density = LocalDensity.current,
            ),
            anchor = Anchor.BOTTOM,
            alignment = arrowAlignment,
        ) ,
        style = TooltipStyle(
                minWidth = 0.dp,
                maxWidth = 248.dp,
        tooltipColor = AppColorsLocal.current.tooltipBackground,
        text = stringResource(R.string.sharedFromHere),
        textStyle = TypographyLocal.current.tooltipText,
        textColor = Color.Black),

        entranceDuration = -1L,
        isShowing = visible,
        dismissible = true,
        onDismiss = { onDismiss() },
    )
}
