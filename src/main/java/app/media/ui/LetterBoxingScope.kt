/*
 * Works out letterboxing padding from the screen's pixel size and preset start and end paddings
 * given in dp. The result is provided to descendants through a static composition local and also
 * passed straight to the given composable. The value is remembered and recomputed only when the
 * screen width or height changes.
 */
package app.media.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/*
This object is used to pass the letterboxing padding to the layout
and don't need to pass other values around
 */
private val letterBoxingStateHolder = staticCompositionLocalOf { LetterBoxing.NONE }

@Composable
fun LetterBoxingScope(
    presetPaddingStart: Int,
    presetPaddingEnd: Int,
    calculationFunc: @Composable (LetterBoxing) -> Unit,
) {
    val resources = LocalContext.current.resources
    val screenWidth = resources.displayMetrics.widthPixels
    val screenHeight = resources.displayMetrics.heightPixels
    val density = LocalDensity.current

    val padding = remember(screenWidth, screenHeight) {
        derivedStateOf {
            calculatePadding(
                density,
                IntSize(screenWidth, screenHeight),
                presetPaddingStart,
                presetPaddingEnd
            )
        }
    }

    // The same LetterBoxing value feeds both the composition local and the lambda argument.
    CompositionLocalProvider(letterBoxingStateHolder provides padding.getPadding()) {
        calculationFunc(padding.getPadding())
    }
}

private fun State<LetterBoxing>.getPadding(): LetterBoxing {
    return value
}

private fun calculatePadding(
    density: Density,
    screenSize: IntSize,
    presetPaddingStart: Int,
    presetPaddingEnd: Int
): LetterBoxing {
    val size = screenSize
    // The gap is half the screen height left after subtracting width times 16/9. For example, a
    // 1080 by 2400 px screen gives 1920 and a gap of 240 px. At density 2.75, a 100 dp preset
    // becomes 275 px, then 35 px, which is about 12.7 dp.
    val videoAspectRatio = 16 / 9f
    val videoHeight = size.width * videoAspectRatio
    val videoPadding = (size.height - videoHeight) / 2

    var startPadding: Float
    var endPadding: Float
    with(density) {
        startPadding = presetPaddingStart.dp.toPx()
        endPadding = presetPaddingEnd.dp.toPx()
    }
    // The gap is taken off each preset and floored at zero, so padding is never negative. A
    // negative gap on a short screen enlarges the presets instead.
    startPadding = (startPadding - videoPadding).coerceAtLeast(0f)
    endPadding = (endPadding - videoPadding).coerceAtLeast(0f)

    val paddingStartDp: Dp
    val paddingEndDp: Dp

    with(density) {
        paddingStartDp = startPadding.toDp()
        paddingEndDp = endPadding.toDp()
    }

    // True only when both sides keep some padding; one zero side makes it false.
    val hasPadding = startPadding != 0f && endPadding != 0f

    return LetterBoxing(paddingStartDp, paddingEndDp, hasPadding)
}
