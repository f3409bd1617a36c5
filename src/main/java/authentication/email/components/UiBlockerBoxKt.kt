/*
 * While visible, covers the available space with an empty Spacer that has a no-op pointer handler;
 * when not visible, nothing is composed.
 */
package authentication.email.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun UiBlockerBox(visible: Boolean, modifier: Modifier = Modifier) {
    if (visible) {
        // The caller's modifier comes before fillMaxSize, so its settings apply first.
        Spacer(
            modifier = modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // do nothing
                }
        )
    }
}
