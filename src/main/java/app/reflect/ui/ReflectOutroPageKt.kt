/*
 * Lays out an outro page with a logo near the top and a heading and title pair anchored to the
 * bottom, all held between start and end guidelines inset by the horizontal padding. The title is
 * pinned to the parent's bottom by a margin from ReflectOutroDefaults, and the heading is stacked
 * on the title, so the pair grows upward as their text wraps. Both texts take their size and line
 * height from typography styles passed through scaledTextUnit.
 */
package app.reflect.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme2.LocalAppColors
import app.theme2.LocalSpaces
import app.theme2.LocalTypography
import app.theme2.scaledTextUnit

@Composable
fun ReflectOutroPage(
    headingText: String,
    titleText: String,
    logoResId: Int,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        // Spacing and type styles are read from composition locals, so they follow whatever theme
        // values are provided above this composable.
        val spaces = LocalSpaces.current
        val titleStyle = LocalTypography.current.title2
        val headingStyle = LocalTypography.current.heading3

        // Create references for constraints
        val (headingRef, titleRef, logo) = createRefs()

        // The logo starts at 10% of the height; content keeps a horizontal inset on both sides
        val topGuide = createGuidelineFromTop(0.1f)
        val startGuide = createGuidelineFromStart(spaces.horizontalPadding)
        val endGuide = createGuidelineFromEnd(spaces.horizontalPadding)
        val titleBottomMargin = ReflectOutroDefaults.titleBottomMargin(spaces)

        // App logo - Centered horizontally

        reflectLogo(
            logoResId,
            Modifier.constrainAs(logo) {
                top.linkTo(topGuide)
                linkTo(start = startGuide, end = endGuide)
                // The logo spans the full gap between the two guidelines, while its height may
                // follow its content.
                width = Dimension.fillToConstraints
                height = Dimension.preferredWrapContent
            },
            Alignment.TopCenter,
        )

        // Title - anchored to the bottom of the page

        Text(
            text = titleText,
            modifier = Modifier.constrainAs(titleRef) {
                // Only the bottom edge is linked, so as the title wraps to more lines its top edge
                // moves upward and the bottom margin stays fixed.
                bottom.linkTo(parent.bottom, margin = titleBottomMargin)
                linkTo(start = startGuide, end = endGuide)
                width = Dimension.fillToConstraints
                height = Dimension.preferredWrapContent
            },
            color = LocalAppColors.current.textPrimary,
            fontSize = scaledTextUnit(titleStyle.fontSize),
            lineHeight = scaledTextUnit(titleStyle.lineHeight),
            overflow = TextOverflow.Ellipsis,
            style = titleStyle,
        )

        // Heading - placed right above the title

        Text(
            text = headingText,
            modifier = Modifier.constrainAs(headingRef) {
                // The heading's bottom is tied to the title's top, so it stays verticalSpacing
                // above the title whatever the title's line count.
                bottom.linkTo(titleRef.top, margin = spaces.verticalSpacing)
                linkTo(start = startGuide, end = endGuide)
                width = Dimension.fillToConstraints
                height = Dimension.preferredWrapContent
            },
            color = LocalAppColors.current.textPrimary,
            fontSize = scaledTextUnit(headingStyle.fontSize),
            lineHeight = scaledTextUnit(headingStyle.lineHeight),
            overflow = TextOverflow.Ellipsis,
            style = headingStyle,
        )

    }
}
