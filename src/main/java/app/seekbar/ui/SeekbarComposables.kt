/*
 * Defines the standard seekbar layout as a SeekbarScope lambda that stacks the slider above the
 * elapsed and remaining labels, plus a private preview with fixed sample state.
 */
package app.seekbar.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.UnitUtils

object SeekbarComposables {
    val timeLabelsContent: @Composable SeekbarScope.(Modifier) -> Unit = { modifier ->
        Column(
            modifier = modifier
        ) {
            // The caller's modifier goes on the Column, and the slider takes its own defaults.
            Slider()
            SeekbarTimestamps(
                startTime = startTime,
                endTime = endTime
            )
        }
    }

    /**
     * Sample state sits at 300 of 1000 seconds, which is 30% played, shown in a box 125 dp wide
     * with 50 dp of top padding.
     */
    private val previewContent: @Composable () -> Unit = {
        Seekbar(
            seekbarState = SeekbarUiState(
                position = UnitUtils.secondsToMillis(300),
                duration = UnitUtils.secondsToMillis(1000),
                userSeek = false,
                showTimestampTooltip = true,
                sharedProgress = 300.0
            ),
            callbacks = object : SeekbarCallbacks {},
            modifier = Modifier
                .width(125.dp)
                .padding(top = 50.dp)
        )
    }
}
