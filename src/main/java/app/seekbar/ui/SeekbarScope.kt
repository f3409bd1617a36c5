/*
 * SeekbarScope wraps a Material Slider that is driven by SeekbarUiState and reports user actions
 * through SeekbarCallbacks. When the user is not seeking, the slider shows position divided by
 * duration. Once a drag begins, a remembered local fraction takes over until release, and onSeek
 * then receives that fraction converted to a position. After each layout pass the thumb's position
 * in the root is computed from the shared progress or the playback position. That position is
 * shifted left by 10dp and sent to the listener, while track and thumb colours come from the app
 * theme.
 */
package app.seekbar.ui

import androidx.compose.material.Slider
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.testing.PlayerElement as TestTag
import app.testing.testIdTag
import app.theme2.AppColorsLocal
import app.util.SecondsToMillisConverter.instance as SecondsToMillisConverter

class SeekbarScope(
    public val startTime: String,
    public val endTime: String,
    val state: SeekbarUiState,
    val callbacks: SeekbarCallbacks,
    val thumbOffsetChangeListener: (IntOffset) -> Unit,
) {
    /**
     * A sharedProgress of exactly 0.0 counts as unset, so the playback position is used; otherwise
     * sharedProgress is treated as seconds and converted to milliseconds.
     */
    private fun calculateOffset(seekbarUiState: SeekbarUiState): Long =
        if (seekbarUiState.sharedProgress == 0.0)
            seekbarUiState.position
        else
            SecondsToMillisConverter.toMillis(seekbarUiState.sharedProgress).toLong()

    /**
     * @return position in root of the thumb for [offset] out of [duration], interpolated between
     * the start and the end of the slider, both moved up by 10px.
     */
    private fun computeThumbOffset(
        coordinates: LayoutCoordinates,
        duration: Long,
        offset: Long,
    ): IntOffset {
        val position = coordinates.positionInRoot()
        val start = position - Offset(0f, 10f)
        val end =
            position.copy(x = position.x + coordinates.size.width.toFloat()) - Offset(0f, 10f)

        // The guard prevents division by zero. For example, a slider at root (100, 500) that is
        // 400 px wide, with offset 50000 of duration 200000, gives fraction 0.25, so the thumb is
        // at (200, 490). The fraction is not clamped.
        val fraction = if (duration <= 0) 0f else offset.toFloat() / duration
        val thumb = Offset(start.x + (end.x - start.x) * fraction, start.y)

        return IntOffset(thumb.x.toInt(), thumb.y.toInt())
    }

    /**
     * Returns 0 for a non-positive duration; otherwise it returns the raw position ratio, which is
     * not clamped to 0..1.
     */
    private fun fractionOf(seekbarUiState: SeekbarUiState): Float =
        if (seekbarUiState.duration <= 0) 0f
        else {
            val providedValue = seekbarUiState.position.toFloat() / seekbarUiState.duration
            providedValue
        }

    @Composable
    private fun themedSliderColors(): SliderColors {
        val sliderColors =
            SliderDefaults.colors()

        // Tick colors come from the defaults, track and thumb colors from the app theme
        return object : SliderColors by sliderColors {
            @Composable
            override fun trackColor(
                enabled: Boolean,
                active: Boolean,
            ): State<Color> {
                val targetColor = if (enabled) {
                    if (active) AppColorsLocal.current.secondary
                    else AppColorsLocal.current.primary.copy(alpha = 0.4f)
                } else {
                    if (active) AppColorsLocal.current.secondary.copy(alpha = 0.5f)
                    else AppColorsLocal.current.primary.copy(alpha = 0.2f)
                }
                // rememberUpdatedState returns a State that takes the newly chosen colour on every
                // recomposition.
                return rememberUpdatedState(targetColor)
            }

            @Composable
            override fun thumbColor(enabled: Boolean): State<Color> {
                val targetColor = if (enabled) {
                    AppColorsLocal.current.primary
                } else {
                    AppColorsLocal.current.primary.copy(alpha = 0.5f)
                }
                return rememberUpdatedState(targetColor)
            }
        }
    }

    @Composable
    fun Slider(modifier: Modifier = Modifier) {
        val current = LocalDensity.current
        // Starts from userSeek, so a slider composed during a seek keeps using the local fraction.
        var wasDragging by remember { mutableStateOf(state.userSeek) }
        // Slider fraction while the user is dragging the thumb
        var fraction by remember { mutableFloatStateOf(fractionOf(state)) }
        var offset by remember { mutableStateOf(IntOffset(0, 0)) }

        // Using the local fraction while either flag is set keeps the thumb under the finger
        // instead of snapping back to the playback position. On release, wasDragging is cleared
        // and fraction times duration is sent: 0.5 of 180000 gives onSeek(90000).
        val value = if (wasDragging || state.userSeek) {
            fraction
        } else {
            fractionOf(state)
        }

        val colors = themedSliderColors()

        Slider(
            modifier = modifier.onGloballyPositioned {
                offset = computeThumbOffset(
                    coordinates = it,
                    duration = state.duration,
                    offset = calculateOffset(state)
                )
                // At a density of 2.0, 10dp becomes 20 px, which is subtracted from x.
                val widthPx = with(current) {
                    10.dp.toPx().toInt()
                }
                thumbOffsetChangeListener(offset - IntOffset(widthPx, 0))
            }.testIdTag(TestTag.PLAYER_PROGRESS_BAR),
            value = value,
            onValueChange = {
                if (!state.userSeek && !wasDragging) {
                    // Only the first value change of a gesture starts a drag; later changes only
                    // update fraction.
                    wasDragging = true
                    callbacks.onDragStart()
                }

                fraction = it
            },
            colors = colors,
            onValueChangeFinished = {
                wasDragging = false
                callbacks.onSeek((fraction * state.duration).toLong())
            })
    }

    companion object
}
