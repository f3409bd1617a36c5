/*
 * Sets the shared flag to true on each call and never clears it.
 */
package app.media.ui

import androidx.compose.runtime.MutableState

internal class ShowControlsAction(private val flag: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        flag.value = true
    }

}
