/*
 * Builds the "share full episode" tooltip and hands it to TooltipPopup. Its style comes from the
 * theme colours and typography, and its position from ArrowOffsetPositionProvider. Visibility is
 * read from and written to a MutableState owned by the caller.
 */
package app.player.toolbar

import alignment.Alignment
import alignment.TooltipPlacing
import alignment.TooltipStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.theme2.TypographyDefaults
import com.pelmerel.R
import com.pelmerel.app.designsystem.components.TooltipPopup

@Composable
fun ShareEpisodeTooltip(
    isVisible: MutableState<Boolean>,
    anchorOffset: IntOffset,
) {
    // A bias of 0.7 lies between the centre (0) and the end (1). The same alignment object goes to
    // both the position provider and TooltipPlacing.
    val arrowAlignment = BiasAlignment.Horizontal(0.7f) // Aligns the arrow to the 'end' (right) side

    val tooltipStyle = TooltipStyle(
        minWidth = 0.dp,
        maxWidth = 160.dp,
        tooltipColor = AppColorsLocal.current.tooltipColor,
        text = stringResource(R.string.shareFullEpisodeTooltipText),
        textStyle = TypographyDefaults.localTypography.current.body3,
        textColor = AppColorsLocal.current.textColor
    )

    // The provider is rebuilt on every recomposition, so it always uses the latest anchorOffset
    // and the current screen density.
    val positionProvider = ArrowOffsetPositionProvider(
        anchorOffset = anchorOffset,
        arrowAlignment = arrowAlignment,
        density = LocalDensity.current
    )

    // On dismissal, the caller's state is set to false, which makes ToolbarActions stop composing
    // this tooltip.
    TooltipPopup.tooltipPopup(
        tooltipPlacing = TooltipPlacing(
            anchorOffset = anchorOffset,
            positionProvider = positionProvider,
            tooltipAlignment = Alignment.TOP, // Position the tooltip above the anchor
            arrowAlignment = arrowAlignment
        ),
        tooltipStyle = tooltipStyle,
        visibilityTimerMillis = 500,
        autoHideDurationMillis = 5000L,
        isVisible = isVisible.value,
        animations = SharedEpisodeTooltipAnimations(),
        onDismiss = { isVisible.value = false }
    )
}
