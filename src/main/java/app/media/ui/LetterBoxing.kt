/*
 * Start and end padding for letterboxed content, plus a flag for whether padding applies.
 */
package app.media.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class LetterBoxing(
    val startPadding: Dp,
    val endPadding: Dp,
    val hasPadding: Boolean,
) {
    companion object {
        val NONE = LetterBoxing(0.dp, 0.dp, false)
    }
}
