/*
 * Renders the recall section by reading the window size class, screen width and dimension tokens
 * from composition locals, then asking RecallLayoutCalculator for a layout spec. When there are
 * items, it shows RecallList with that spec. With no items it shows a padded tip card once loading
 * has finished, and draws nothing while loading is still under way.
 */
package obsavik

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.events4.EventSink
import app.events4.ImpressionParentInfo
import app.layout.LocalWindowSizeClasses
import app.layout.isMediumOrTallAndWide
import app.recall2.RecallLayoutCalculator
import app.theme2.DimensLocal
import recall.RecallListUIState

@Composable
fun showRecallList(
    state: RecallListUIState,
    impressionState: EventSink,
    verticalIndex: Int,
    callbacks: RecallCallbacks2,
    isWide: Boolean,
    isLoading: Boolean
) {
    val windowSizeClasses = LocalWindowSizeClasses.current
    val configuration = LocalConfiguration.current
    val layoutCalculator = RecallLayoutCalculator
    val isMediumOrTall = windowSizeClasses.isMediumOrTallAndWide()
    val availableWidthDp = configuration.screenWidthDp
    // Wide layouts use the size6x token as spacing and others use size4x, and the Dp value is
    // truncated to an Int before it reaches the calculator.
    val horizontalSpacing = if(isWide) DimensLocal.current.size6x.value.toInt() else  DimensLocal.current.size4x.value.toInt()
    // The spec is computed even when there are no items and the tip card is shown instead.
    val layoutSpec = layoutCalculator.calculate(isMediumOrTall, availableWidthDp, horizontalSpacing)
    val dimens = DimensLocal.current
    if (state.items.isNotEmpty()) {
        // List impressions are reported under this fixed tracking id, with verticalIndex as the
        // item position.
        val parentInfo = ImpressionParentInfo(
            itemPosition = verticalIndex,
            parentTrackingId = "recall-tracking-id"
        )
        RecallList(
            state = state,
            modifier = Modifier
                .background(Color.Transparent)
                .wrapContentHeight()
                .padding(
                    horizontal = 0.dp,
                    vertical = dimens.size2x
                ),
            impressionsEventSink = impressionState,
            parentInfo = parentInfo,
            layoutSpec = layoutSpec,
            callbacks =  callbacks,
            isWide = isWide,
            isLoading = isLoading,
            isRecallTabActive = true
        )
    } else if (!isLoading) {
        val modifier = Modifier
            .wrapContentHeight()
            .padding(
                horizontal = DimensLocal.current.size4x,
                vertical = 0.dp
            )
        RecallTipCard(modifier = modifier)
    }
}
