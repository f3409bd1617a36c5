/*
 * Shows linkified text cut to maxLines with a trailing "read more" label, and expands it to the
 * full text with a "read less" label when tapped. Text reports each layout into textLayout, and
 * the LaunchedEffect keyed on that layout rebuilds the shown string from it. A tap in
 * TextClickHandler flips isExpanded, which changes maxLines, which produces a new layout and
 * reruns the effect. The effect and the tap handler share isExpanded, enableToggle, textLayout and
 * fullText.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import app.theme2.AppColorsLocal
import app.util.LinkifyUtils
import com.pelmerel.R

@Composable
fun ExpandingLinkifyText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    color: Color = Color.Unspecified,
    linkColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true,
    style: TextStyle = LocalTextStyle.current,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    val uriHandler = LocalUriHandler.current

    val readMoreText = stringResource(R.string.readMore)
    val readLessText = stringResource(R.string.readLess)

    // Not keyed on text, so the expanded or collapsed state carries over when text changes.
    val isExpanded = remember { mutableStateOf(false) }
    // Null means the toggle has not yet been decided for this text; keying on text resets it to
    // null.
    val enableToggle = remember(text) { mutableStateOf<Boolean?>(null) }
    val textLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
    // The string actually drawn; it starts as the whole linkified text, so the first layout
    // measures that text before any trimming.
    val clickableText = remember(text) { mutableStateOf(LinkifyUtils.buildLinkifiedText(text, linkColor)) }
    // Read by the effect and the tap handler through State, so both see the current linkified text
    // and not the one from their first composition.
    val fullText = rememberUpdatedState(
        LinkifyUtils.buildLinkifiedText(text, linkColor)
    )

    val clickableTextColor = AppColorsLocal.current.clickableTextColor

    val layoutResult = textLayout.value
    LaunchedEffect(layoutResult) {
        val layout = layoutResult ?: return@LaunchedEffect

        // Decided only on the first layout after text changes; later layouts leave it as set here
        // or by the overflow branch.
        if (enableToggle.value == null) {
            enableToggle.value = layout.lineCount > maxLines
        }

        if (isExpanded.value && enableToggle.value == true) {
            clickableText.value = buildAnnotatedString {
                append(fullText.value)
                withStyle(SpanStyle(color = clickableTextColor)) {
                    append(" $readLessText")
                }
            }
        } else if (!isExpanded.value && layout.hasVisualOverflow) {
            // collapsed: show trimmed text + read more
            val lastCharIndex = layout.getLineEnd(
                minOf(layout.lineCount, maxLines) - 1,
                visibleEnd = false
            )
            // Room is made for the suffix by dropping as many characters as "... " plus the label;
            // with a nine-character label, 13 characters go, and then trailing spaces and dots are
            // trimmed so no extra dots pile up before the appended "...".
            val adjustedText = fullText.value
                .subSequence(0, minOf(lastCharIndex, fullText.value.length))
                .toString()
                .dropLast("... $readMoreText".length)
                .trimEnd(' ', '.')

            // Linkified again because toString on the subsequence keeps only plain characters.
            val newText = LinkifyUtils.buildLinkifiedText(adjustedText, linkColor)

            clickableText.value = buildAnnotatedString {
                append(newText)
                append("... ")
                withStyle(SpanStyle(color = clickableTextColor)) {
                    append(readMoreText)
                }
            }
            // An overflowing collapsed layout proves there is more text, so tapping may now expand
            // it.
            enableToggle.value = true
        }
    }

    // pointerInput is keyed on text so the tap detector restarts with new state when text changes;
    // animateContentSize animates the height change between collapsed and expanded.
    Text(
        text = clickableText.value,
        modifier = Modifier
            .pointerInput(text) {
                // Respond to clicks on links or toggle the text
                detectTapGestures(
                    onTap = TextClickHandler(
                        textLayout,
                        this,
                        fullText,
                        readLessText,
                        readMoreText,
                        uriHandler,
                        isExpanded,
                        enableToggle
                    )
                )
            }.animateContentSize()
            .then(modifier),
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        softWrap = softWrap,
        maxLines = if (isExpanded.value) Int.MAX_VALUE else maxLines,
        onTextLayout = {
            textLayout.value = it
            onTextLayout(it)
        },
        style = style,
    )
}
