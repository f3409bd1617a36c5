/*
 * Draws a playback slider with two time labels below it, both read from the shared SeekBarState:
 * elapsed time on the left and remaining time on the right, prefixed with a minus. While the user
 * drags, the thumb follows a local fraction instead of the playback progress, so position updates
 * don't move it. The first change of a drag fires onDragStart once. On release, onSeekFinished
 * gets that fraction times the duration.
 */
package app.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import app.theme2.ColorsDefaults
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults
import duration.formatDuration

@Composable
fun PlayerSeekBar(
    state: SeekBarState,
    modifier: Modifier = Modifier,
    onDragStart: () -> Unit = {},
    onSeekFinished: (Long) -> Unit = {}
) {
    val typography = TypographyDefaults.current
    val dimens = SpacesDefaults.current

    Column(
        modifier = modifier
    ) {
        renderSeekBarSlider(
            state = state,
            onDragStart = onDragStart,
            onSeekFinished = onSeekFinished
        )

        // The Box lets both labels share one row: the elapsed time at the default top start, the
        // remaining time aligned to the top end.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Current position
            Text(
                text = formatDuration(state.position()),
                modifier = Modifier
                    .padding(start = dimens.small)
                    .alpha(0.7f),
                style = typography.caption1
            )

            // Remaining
            Text(
                text = "-" + formatDuration(state.duration() - state.position()),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = dimens.small)
                    .alpha(0.7f),
                style = typography.caption1
            )
        }
    }
}

@Composable
private fun renderSeekBarSlider(
    state: SeekBarState,
    onDragStart: () -> Unit = {},
    onSeekFinished: (Long) -> Unit = {}
) {
    // Local drag flag, seeded once from the state. It or state.isDragging() switches the slider to
    // the local fraction.
    val isDragging = remember { mutableStateOf(state.isDragging()) }
    // Holds the thumb's fraction during a drag. It is seeded from the progress only on first
    // composition.
    val dragFraction = remember { mutableStateOf(progress(state)) }
    val sliderValue by derivedStateOf {
        if (isDragging.value || state.isDragging()) {
            dragFraction.value
        } else {
            progress(state)
        }
    }

    // On release the flag clears and the target position is fraction times duration: 0.25 of
    // 200000 gives 50000.
    Slider(
        value = sliderValue,
        onValueChange = {
            if (!state.isDragging() && !isDragging.value) {
                // Setting the flag before onDragStart keeps later changes in the same drag from
                // calling it again.
                isDragging.value = true
                onDragStart()
            }
            dragFraction.value = it
        },
        onValueChangeFinished = {
            isDragging.value = false
            onSeekFinished((dragFraction.value * state.duration()).toLong())
        },
        colors = SliderDefaults.colors(
            thumbColor = Color.White,
            activeTrackColor = ColorsDefaults.current.accent
        )
    )
}

// Played fraction of the duration; 0 when the duration is not positive.
private fun progress(state: SeekBarState): Float {
    // Guards the division below against a zero or negative duration.
    if (state.duration() <= 0L) {
        return 0f
    }
    // Position 30000 of duration 120000 gives 0.25.
    return state.position().toFloat() / state.duration()
}
