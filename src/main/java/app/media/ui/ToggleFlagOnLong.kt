/*
 * Flips the shared Boolean state on each call and ignores the offset, so two calls restore the
 * original value.
 */
package app.media.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class ToggleFlagOnLong(private val flag: MutableState<Boolean>) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        flag.value = !flag.value
    }

}
