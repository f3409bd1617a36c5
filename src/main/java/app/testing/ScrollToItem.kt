/*
 * Records the element's horizontal position in the root. When shouldScroll becomes true, it
 * animates the given ScrollState to that x position.
 */
package app.testing

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Modifier.scrollToItem(shouldScroll: Boolean, scrollState: ScrollState): Modifier = composed {
    val offset = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(shouldScroll) {
        if (shouldScroll) {
            launch {
                // Scrolling starts 200 ms after the flag turns true, uses whatever x value offset
                // holds at that moment, and runs for 1000 ms.
                delay(200)
                scrollState.animateScrollTo(offset.floatValue.toInt(), animationSpec = tween(durationMillis = 1000))
            }
        }
    }
    onGloballyPositioned {
        offset.floatValue = it.positionInRoot().x
    }
}
