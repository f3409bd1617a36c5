/*
 * Lays out a title above an optional subtitle within a bounded height by measuring each text twice
 * inside a SubcomposeLayout. The first pass measures both texts against a fixed 1500-pixel height
 * only to capture their TextLayoutResults through onTextLayout. computeTextPairOffsets turns those
 * results into a height cap for each text. The second pass measures fresh copies under those caps
 * and stacks them vertically. The subtitle always keeps room for one line plus its insets, so the
 * title shrinks when both cannot fit.
 */
package app.contentcards.text

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import app.player.defaults.createDefaultState
import app.theme2.TypographyDefaults
import contentcards.ui.ContentCardTheme

@Composable
fun ContentCardsTextContentV2(
    modifier: Modifier,
    title: String,
    subtitle: String,
    theme: ContentCardTheme
) {
    val density = LocalDensity.current
    Box(modifier = modifier) {
        SubcomposeLayout { constraints ->
            var firstTextLayout: TextLayoutResult? = null
            var secondTextLayout: TextLayoutResult? = null

            // The placeable measured here is discarded; this pass exists only so the callback
            // fills firstTextLayout before the height split is computed.
            subcompose("first_text_unconstrained") {
                TitleText(title, theme, onTextLayout = { firstTextLayout = it })
            }.first().measure(constraints.copy(maxHeight = 1500))

            // An empty subtitle emits nothing, so firstOrNull yields null, secondTextLayout stays
            // null and no height is reserved for the subtitle.
            subcompose("second_text_unconstrained") {
                SubtitleText(subtitle, theme, onTextLayout = { secondTextLayout = it })
            }.firstOrNull()?.measure(constraints.copy(maxHeight = 1500))

            val (firstMax, secondMax) = computeTextPairOffsets(
                firstTextLayout, secondTextLayout, constraints.maxHeight, density
            )

            // Distinct slot ids keep these constrained copies separate from the unconstrained ones
            // composed above.
            val firstPlaceable = subcompose("first_text_constrained") {
                TitleText(title, theme)
            }.first().measure(constraints.copy(maxHeight = firstMax))

            val secondPlaceable = subcompose("second_text_constrained") {
                SubtitleText(subtitle, theme)
            }.firstOrNull()?.measure(constraints.copy(maxHeight = secondMax))

            // The total is the height each text actually used, which can be less than its cap.
            val totalHeight = firstPlaceable.height + (secondPlaceable?.height ?: 0)

            layout(constraints.maxWidth, totalHeight) {
                firstPlaceable.placeRelative(0, 0)
                secondPlaceable?.placeRelative(0, firstPlaceable.height)
            }
        }
    }
}

@Composable
private fun SubtitleText(
    text: String,
    theme: ContentCardTheme,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    if (text.isNotEmpty()) {
        Text(
            text = text,
            modifier = Modifier,
            color = theme.subtitleTextColor,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = onTextLayout,
            style = TypographyDefaults.localTypography.current.body3
        )
    }
}

@Composable
private fun TitleText(
    text: String,
    theme: ContentCardTheme,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    Text(
        text = text,
        modifier = Modifier,
        color = theme.titleTextColor,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = onTextLayout,
        style = TypographyDefaults.localTypography.current.label2.createDefaultState()
    )
}

// Returns the maximum heights for the title and the subtitle within the given maximum height.
private fun computeTextPairOffsets(
    first: TextLayoutResult?, second: TextLayoutResult?, maxHeight: Int, density: Density
): List<Int> {
    // This reads the line height from the subtitle's style, not the title's, and converts it to
    // pixels.
    val firstLineHeight = firstBaselineHeight(second, density)
    val secondInsets = textInsets(second, firstLineHeight)
    val firstHeight = first?.size?.height ?: 0
    // For example, with maxHeight 200, a 180 title and a subtitle needing 40, avail is 20, so the
    // title is capped at 160 and the subtitle at 40. With a 100 title instead, the caps are 100
    // and 100.
    return if (firstHeight > maxHeight) {
        val bottom = firstLineHeight + secondInsets.total
        listOf((maxHeight - bottom).toInt(), bottom.toInt())
    } else {
        val avail = maxHeight - firstHeight
        val bottom = (firstLineHeight + secondInsets.total).toInt()
        if (bottom > avail) listOf(maxHeight - bottom, bottom)
        else listOf(firstHeight, avail)
    }
}

/**
 * Top and bottom are how far the baseline value extends past the bottom of the first and last
 * line, clamped at zero so that taller lines add no padding.
 */
private fun textInsets(layout: TextLayoutResult?, baseline: Float): FontPadding {
    return if (layout != null) {
        val top: Float = if (layout.lineCount > 0) {
            (baseline - layout.getLineBottom(0)).coerceAtLeast(0f)
        } else {
            0f
        }
        val bottom: Float = (baseline - layout.getLineBottom(layout.lineCount - 1)).coerceAtLeast(0f)
        FontPadding(top, bottom)
    } else {
        FontPadding(0f, 0f)
    }
}

private fun firstBaselineHeight(layout: TextLayoutResult?, density: Density): Float {
    // Uses the current density to convert the style's line height unit to pixels.
    return if (layout != null) with(density) { layout.layoutInput.style.lineHeight.toPx() }
    else 0f
}
