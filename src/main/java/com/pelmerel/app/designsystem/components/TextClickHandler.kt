/*
 * Tap handler for ExpandingLinkifyText, passed to detectTapGestures as a function. It maps the tap
 * to a character position in the last text layout and opens the URL annotation found there, unless
 * the tap falls on the trailing read more or read less label. Any other tap toggles expansion by
 * writing to the MutableStates it shares with the composable.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

internal class TextClickHandler(
    private val textLayout: MutableState<TextLayoutResult?>,
    private val pointerScope: PointerInputScope,
    private val fullText: State<AnnotatedString>,
    private val readLessText: String,
    private val readMoreText: String,
    private val uriHandler: UriHandler,
    private val isExpanded: MutableState<Boolean>,
    private val enableToggle: MutableState<Boolean?>
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) { handleTap(offset) }

    fun handleTap(offset: Offset) {
        // Taps before the first layout has been reported are ignored.
        val layout = textLayout.value ?: return

        val pos = layout.getOffsetForPosition(offset)

        // Annotations come from the full linkified text, looked up at the character position the
        // tap maps to in the drawn text.
        val annotation = fullText.value.getStringAnnotations(pos, pos).firstOrNull()

        // A tap counts as on the label when it is within the label's length of the end of the last
        // line; if that line ends at 120 and the label has 9 characters, positions 112 to 120
        // count.
        val isClickingOnOverlay = layout.getLineEnd(
            layout.lineCount - 1 ,
            false
        ) - pos < when(isExpanded.value){
            true -> readLessText
            else -> readMoreText
        }.length

        // Taps on the trailing read more/less label toggle the text instead of opening a link
        if (annotation?.tag == "URL" && !isClickingOnOverlay) {
            uriHandler.openUri(annotation.item)
        } else {
            // When expanded this always collapses; when collapsed it expands only if enableToggle
            // is true.
            isExpanded.value = !isExpanded.value && enableToggle.value == true
        }
    }
}
