/*
 * Turns drags and taps into onLeft, onRight and onUp callbacks. While a drag runs, each delta is
 * added to the remembered dragOffset. When the drag ends, the angle of that total vector to the
 * positive x axis picks a direction, and its length must pass 10% of screen width or height. The
 * offset is then reset to zero. A second pointerInput, chained after the drag handler, sends taps
 * on the right half of the screen to onRight and all other taps to onLeft.
 */
package app.stories.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import app.util.UnitUtils
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.sqrt

fun Modifier.detectGestures(
    onLeft: () -> Unit,
    onRight: () -> Unit,
    onUp: () -> Unit,
): Modifier = composed {
    // Screen size is read from the current configuration, so the swipe thresholds follow the
    // device's width and height.
    val widthOfScreen = UnitUtils.dpToPx(LocalConfiguration.current.screenWidthDp)
    val heightOfScreen = UnitUtils.dpToPx(LocalConfiguration.current.screenHeightDp)
    var dragOffset by remember { mutableStateOf(Offset(0f, 0f)) }
    val pointerInput: Modifier = pointerInput(Unit) {
        detectDragGestures(
            onDragEnd = {
                val angle = dragOffset.angle()
                if (angle in 2.8f..PI.toFloat()) {
                    // Example: on a 1080px-wide screen the threshold is 108px. A drag of (-200,
                    // 10) has length about 200 and angle about 3.09, so it calls onRight.
                    if (dragOffset.length() > widthOfScreen * 0.1f) {
                        onRight()
                    }
                } else if (angle in 1.3f..1.8f && dragOffset.y < 0f) {
                    if (dragOffset.length() > heightOfScreen * 0.1f) {
                        onUp()
                    }
                } else if (angle in 0.0f..0.2f) {
                    if (dragOffset.length() > widthOfScreen * 0.1f) {
                        onLeft()
                    }
                }
                dragOffset = Offset(0f, 0f)
            },
            onDrag = { _, dragAmount ->
                dragOffset += dragAmount
            },
        )
    }
    pointerInput.pointerInput(Unit) {
        detectTapGestures(
            onTap = { offset: Offset ->
                if (offset.x > widthOfScreen * 0.5f) {
                    onRight()
                } else {
                    onLeft()
                }
            },
        )
    }
}

// Angle in radians between this vector and the positive x axis
private fun Offset.angle(): Float {
    // A zero-length offset makes x / length equal NaN, so acos returns NaN and none of the angle
    // ranges in onDragEnd match.
    return acos(x / this.length())
}

private fun Offset.length(): Float {
    return sqrt((x * x + y * y))
}
