/*
 * Inverts the shared flag on every call regardless of the offset, so an even number of calls
 * leaves it unchanged.
 */
package app.media.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class TogglePlaybackFlag(private val flag: MutableState<Boolean>) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        flag.value = !flag.value
    }

}
