/*
 * Splits taps on the element into left or right steps by where they land, and reports holding
 * through onHold: a long press sends true, and every press sends false on release, plain taps
 * included.
 */
package app.reflect.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import app.util.dpToPx

fun Modifier.reflectGestures(
        onLeft: () -> Unit,
        onRight: () -> Unit,
        onHold: (Boolean) -> Unit
    ) = then(composed {
        // Screen width in pixels
        val screenWidth = dpToPx(LocalConfiguration.current.screenWidthDp)

        pointerInput(Unit) {
            detectTapGestures(
                onLongPress = {
                    // Long press start
                    onHold(true)
                },
                onPress = {
                    tryAwaitRelease()
                    // Press released
                    onHold(false)
                },
                onTap = { offset ->
                    // Taps beyond the first 30% of the screen width move right
                    if (offset.x > screenWidth * 0.3f) {
                        // Example: on a 1080 px wide screen the split is at 324 px, so a tap at x
                        // = 500 goes right.
                        onRight()
                    } else {
                        onLeft()
                    }
                }
            )
        }
    })
