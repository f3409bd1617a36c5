/*
 * Seekbar stores the last thumb position that BaseSeekbar reports in remembered state, so the
 * timestamp tooltip appears at that spot while the UI state asks for it. Each report is also
 * passed on to the caller's listener. SeekbarTimestamps places the start and end time labels at
 * opposite edges of a full-width, theme-padded row.
 */
package app.seekbar.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import app.testing.PlayerElement as TestTag
import app.testing.testIdTag
import app.theme2.DimensLocal as AppDimensionsLocal

@Composable
fun Seekbar(
    seekbarState: SeekbarUiState,
    callbacks: SeekbarCallbacks,
    modifier: Modifier = Modifier,
    thumbOffsetChangeListener: (IntOffset) -> Unit = {},
) {
    // Starts at the origin until the first report arrives; each write recomposes Seekbar, so the
    // tooltip follows the thumb.
    var thumbOffset by remember { mutableStateOf(IntOffset(0, 0)) }

    // The tooltip is placed at the last reported thumb position
    if (seekbarState.showTimestampTooltip) {
        SeekbarTooltip(seekbarState.showTimestampTooltip, thumbOffset, callbacks::hideTooltip)
    }

    BaseSeekbar(
        seekbarState,
        callbacks,
        modifier,
        { offset: IntOffset ->
            thumbOffset = offset
            // Called after the local state is updated, so the caller receives the same offset the
            // tooltip uses.
            thumbOffsetChangeListener(offset)
        },
        SeekbarComposables.timeLabelsContent,
    )
}

@Composable
internal fun SeekbarTimestamps(startTime: String, endTime: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimensionsLocal.current.horizontalPadding),
    ) {
        TimestampText(
            startTime,
            Modifier.align(Alignment.CenterStart).testIdTag(TestTag.PLAYER_PLAYED_TIME),
        )
        TimestampText(
            endTime,
            Modifier.align(Alignment.CenterEnd).testIdTag(TestTag.PLAYER_LEFT_TIME),
        )
    }
}
