/*
 * Draws text whose annotated ranges act as links: a tap reports its character offset, the first
 * string annotation at that offset is passed to onClick as the link, and taps outside any
 * annotation do nothing. A separate pointer handler emits press, release and cancel interactions
 * so the ripple shows, watching events in the Initial pass without consuming them.
 */
package app.ui.text

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Builds the annotated text from the resource id and links via annotatedStringResource, then
 * defers to the overload that takes an AnnotatedString.
 */
@Composable
fun ClickableText(
    id: Int,
    links: List<DataUrl>,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (DataUrl) -> Unit,
) = ClickableText(
    text = annotatedStringResource(id, links),
    modifier = modifier,
    style = style,
    softWrap = softWrap,
    overflow = overflow,
    maxLines = maxLines,
    onTextLayout = onTextLayout,
    onClick = onClick,
)

@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (DataUrl) -> Unit,
) {
    val rippleIndication = ripple()
    val interactionSource = remember { MutableInteractionSource() }

    // getStringAnnotations(offset, offset) returns the annotations covering that single position;
    // when several overlap, only the first is used.
    val onTextClick: (Int) -> Unit = remember(text, onClick) {
        // The handler is reused until `text` or `onClick` changes.
        { offset: Int ->
            text.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                onClick(annotation.item)
            }
        }
    }

    // The foundation ClickableText is used instead of `Modifier.clickable` because it reports the
    // clicked offset, which is needed to find the clicked link. The ripple is added via `indication`.
    androidx.compose.foundation.text.ClickableText(
        text = text,
        modifier = modifier
            .indication(interactionSource, rippleIndication)
            .pointerInput(interactionSource) {
                awaitEachGesture {
                    // The Initial pass and requireUnconsumed = false let this handler see the down
                    // before, and regardless of, other handlers consuming it; nothing here
                    // consumes events, so the text's own tap detection still works.
                    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                    val press = PressInteraction.Press(down.position)
                    interactionSource.tryEmit(press)
                    val up = waitForUpOrCancellation(PointerEventPass.Initial)
                    // A null result means the gesture was cancelled, for example by moving out of
                    // bounds or being consumed, so Cancel ends the press instead of Release.
                    interactionSource.tryEmit(
                        if (up != null) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                    )
                }
            },
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = onTextClick,
    )
}
