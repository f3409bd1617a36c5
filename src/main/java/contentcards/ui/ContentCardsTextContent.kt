/*
 * Lays out a content card's title above an optional subtitle, splitting the available height
 * between them with a two-pass SubcomposeLayout. The first pass measures both texts under a 1500
 * px height cap and captures their TextLayoutResults through onTextLayout. computeTextOffsets
 * turns the title's height and the subtitle's line height into a max height for each text. The
 * second pass composes both texts again under those caps and stacks them. TitleText and
 * SubtitleText choose their typography from the width mode and whether a subtitle exists, so both
 * passes draw the same styles.
 */
package contentcards.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import app.contentcards.text.FontPadding as LineInsets
import app.player.defaults.createDefaultState
import typography.LocalTypography

/**
 * The result is always as wide as the incoming maxWidth and as tall as the two constrained texts
 * combined, so height the texts do not use is not reserved.
 */
@Composable
fun ContentCardsTextContent(modifier: Modifier, title: String, subtitle: String, isFullWidth: Boolean, theme: ContentCardTheme) {
    val density = LocalDensity.current

    Box(modifier = modifier) {

        SubcomposeLayout(measurePolicy = { constraints ->
            var titleTextLayoutResult: TextLayoutResult? = null
            var subtitleTextLayoutResult: TextLayoutResult? = null

            // First pass: measure both texts with a large height to get their natural layouts
            val firstUnconstrainedText = subcompose("first_text_unconstrained") {
                TitleText(title, theme, isFullWidth, subtitle.isEmpty()) {
                    // The callback fires only when the text is measured below, so
                    // computeTextOffsets has to run after both measure calls to see non-null
                    // results.
                    titleTextLayoutResult = it
                }
            }
            val firstTextUnconstrainedPlaceable = firstUnconstrainedText.first()
                .measure(constraints.copy(maxHeight = 1500))

            val secondUnconstrainedText = subcompose("second_text_unconstrained") {
                // With an empty subtitle, SubtitleText emits nothing, so this slot has no
                // measurable and the layout result stays null, which makes the spacing and insets
                // zero.
                SubtitleText(subtitle, theme, isFullWidth) { subtitleTextLayoutResult = it }
            }

            secondUnconstrainedText.firstOrNull()?.measure(constraints.copy(maxHeight = 1500))

            val offsets = computeTextOffsets(
                titleTextLayoutResult,
                subtitleTextLayoutResult,
                constraints.maxHeight,
                density
            )
            val (firstConstraint, secondConstraint) = offsets[0] to offsets[1]

            // Second pass: measure both texts within the height each was given
            val firstConstrainedText = subcompose("first_text_constrained") {
                // Each pass needs its own slot key because a slot can be subcomposed only once per
                // measure. These copies drop the callback so the first-pass results are not
                // overwritten.
                TitleText(title, theme, isFullWidth, subtitle.isEmpty())
            }

            val firstTextConstrainedPlaceable = firstConstrainedText.first()
                .measure(constraints.copy(maxHeight = firstConstraint))


            val secondConstrainedText = subcompose("second_text_constrained") {
                SubtitleText(subtitle, theme, isFullWidth)
            }
            val secondTextConstrainedPlaceable =
                secondConstrainedText.firstOrNull()?.measure(constraints.copy(maxHeight = secondConstraint))

            val constrainedHeight = (secondTextConstrainedPlaceable?.height ?: 0) + firstTextConstrainedPlaceable.height

            layout(constraints.maxWidth, constrainedHeight) {
                // The subtitle starts right where the title's constrained height ends, with no gap
                // beyond what the text heights already contain.
                firstTextConstrainedPlaceable.place(0, 0)
                secondTextConstrainedPlaceable?.place(0, firstTextConstrainedPlaceable.height)
            }
        })
    }
}

@Composable
private fun SubtitleText(
    subtitle: String,
    theme: ContentCardTheme,
    isFullWidth: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Emitting nothing here lets the caller treat an empty subtitle as absent through firstOrNull.
    if (subtitle.isNotEmpty()) {
        val subtitleStyle = LocalTypography.current.run {
            if (isFullWidth) body3 else body2
        }.let {
            it.createDefaultState()
        }

        Text(
            text = subtitle,
            modifier = Modifier,
            color = theme.subtitleTextColor,
            overflow = TextOverflow.Ellipsis,
            style = subtitleStyle,
            onTextLayout = onTextLayout
        )
    }
}

@Composable
private fun TitleText(
    title: String,
    theme: ContentCardTheme,
    isFullWidth: Boolean,
    noSubtitle: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Full width uses title2 without a subtitle and title3 with one; narrow cards use title1
    // without a subtitle and title2 with one.
    val titleStyle = LocalTypography.current.run {
        if (isFullWidth && noSubtitle) title2
        else if (isFullWidth) title3
        else if (noSubtitle) title1
        else title2
    }.let { it.createDefaultState() }

    Text(
        text = title,
        modifier = Modifier,
        color = theme.titleTextColor,
        overflow = TextOverflow.Ellipsis,
        style = titleStyle,
        onTextLayout = onTextLayout
    )
}

// Splits the available height into the max heights for the title and the subtitle
private fun computeTextOffsets(
    firstTextLayoutResult: TextLayoutResult?,
    secondTextLayoutResult: TextLayoutResult?,
    maxHeight: Int,
    density: Density
): List<Int> {
    // The spacing comes from the subtitle style's line height and is 0 when there is no subtitle
    // layout.
    val spacingBetweenLines = computeSpacingPx(secondTextLayoutResult, density)
    val lineInset = computeLineInsets(secondTextLayoutResult, spacingBetweenLines)

    val firstTextHeight = firstTextLayoutResult?.let {
        it.size.height
    } ?: 0

    // requiredSpace is the height kept for the subtitle whenever the title would crowd it out.
    val requiredSpace = spacingBetweenLines + lineInset.total

    // Example: with maxHeight 300, a 320 px title and requiredSpace 40, the title gets 260 and the
    // subtitle gets 40.
    return if (firstTextHeight > maxHeight) {
        listOf(
            (maxHeight - requiredSpace).toInt(),
            requiredSpace.toInt()
        )
    } else {
        val secondSize = (maxHeight - firstTextHeight)

        val spaceBetween = (requiredSpace).toInt()

        // Example: with maxHeight 300 and a 280 px title, 20 is left, which is less than a
        // spaceBetween of 40, so the title shrinks to 260 and the subtitle gets 40. A 200 px title
        // would keep 200 and give the subtitle 100.
        if (spaceBetween > secondSize) {
            listOf(maxHeight - spaceBetween, spaceBetween)
        } else {
            listOf(firstTextHeight, secondSize)
        }
    }
}

private fun computeLineInsets(
    textLayout: TextLayoutResult?,
    spacingBetweenLines: Float
): LineInsets {
    return textLayout?.let {
        // topInset is how far the first line's bottom falls short of one line height, floored at
        // zero.
        val topInset = if (it.lineCount > 0) (spacingBetweenLines - it.getLineBottom(0)).coerceAtLeast(0f) else 0f

        // Line bottoms are measured from the text's top, so this grows with each line, and the
        // inset drops to zero once it reaches spacingBetweenLines.
        val lastLineBottom = it.getLineBottom(it.lineCount - 1)
        val bottomInset = (spacingBetweenLines - lastLineBottom).coerceAtLeast(0f)

        LineInsets(topInset, bottomInset)
    } ?: LineInsets(0f, 0f)
}

private fun computeSpacingPx(
    textLayout: TextLayoutResult?,
    density: Density
): Float {
    return textLayout?.let {
        with(density) {
            // Converts the subtitle style's lineHeight to pixels with the current density.
            it.layoutInput.style.lineHeight.toPx()
        }
    } ?: 0f
}
