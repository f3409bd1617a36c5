/*
 * Shared seekbar body: it turns the position and duration of a SeekbarUiState into elapsed and
 * remaining time labels. It then packs the labels, the state, the callbacks and the seek listener
 * into a SeekbarScope, and lets the caller's layout lambda arrange the parts.
 */
package app.seekbar.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.IntOffset
import app.react.TimeFormatter
import app.util.DurationConverter

@Composable
fun BaseSeekbar(
    seekbarState: SeekbarUiState,
    callbacks: SeekbarCallbacks,
    modifier: Modifier = Modifier,
    onSeek: (IntOffset) -> Unit = {},
    layout: @Composable SeekbarScope.(Modifier) -> Unit
) {
    // Remembered per position, so the label is reformatted only when the position changes.
    val playedTime by remember(seekbarState.position) {
        mutableStateOf(TimeFormatter.format(DurationConverter.millisToSeconds(seekbarState.position)))
    }
    // Keyed on both values because the remaining time depends on each; for example, position
    // 300000 and duration 1000000 give 700000, which is converted, formatted and prefixed with a
    // minus sign.
    val leftTime by remember(seekbarState.position, seekbarState.duration) {
        mutableStateOf("-${TimeFormatter.format(DurationConverter.millisToSeconds(seekbarState.duration - seekbarState.position))}")
    }

    // Built anew on each recomposition, so the layout always reads the current labels and state.
    val scope = SeekbarScope(
        startTime = playedTime,
        endTime = leftTime,
        state = seekbarState,
        callbacks = callbacks,
        thumbOffsetChangeListener = onSeek
    )

    // The layout decides which container receives the modifier.
    scope.layout(modifier)
}
