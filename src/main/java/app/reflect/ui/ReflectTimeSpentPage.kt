/*
 * Lays out a full-width page with a brand block near the top and a title and a heading stacked
 * lower down. Guidelines place the pieces: two are fractions of the layout's height, and two are
 * theme-spacing insets from the sides. The title hangs from the lower guideline and the heading
 * from the title's bottom, so the two move as a pair. Colors, spacing and text styles are read
 * from composition locals.
 */
package app.reflect.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme2.LocalAppColors
import app.theme2.LocalSpaces
import app.theme2.LocalTypography
import app.theme2.resolveTextUnit

@Composable
fun ReflectTimeSpentPage(
    brandLabel: String,
    brandTitle: String,
    title: String,
    heading: String,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        val spaceConstants = LocalSpaces.current
        val typo = LocalTypography.current
        val (brandRef, titleRef, timeRef) =
            createRefs()

        // The fractions apply to the measured height: at 800 px tall, the top guideline sits at 80
        // px and the bottom one at 520 px from the top.
        val topGuideLine = createGuidelineFromTop(0.10f)
        val bottomGuideLine = createGuidelineFromBottom(0.35f)
        val startGuideLine = createGuidelineFromStart(spaceConstants.largeMedium)
        val endGuideLine = createGuidelineFromEnd(spaceConstants.largeMedium)

        val color = LocalAppColors.current.primary

        ReflectBrandContainer(
            brandLabel,
            modifier = Modifier.constrainAs(brandRef) {
                top.linkTo(topGuideLine)
                // Linking to both side guidelines centers the brand between them, but wrapContent
                // does not clamp the width, so wide content can pass them.
                linkTo(startGuideLine, endGuideLine)
                width = Dimension.wrapContent
            },
            brandTitle
        )

        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(bottomGuideLine)
                start.linkTo(startGuideLine, spaceConstants.small)
                end.linkTo(endGuideLine, spaceConstants.small)
                width = Dimension.wrapContent
            },
            color = color,
            fontSize = resolveTextUnit(typo.title3.fontSize),
            lineHeight = resolveTextUnit(typo.title3.lineHeight),
            style = typo.title3,
        )

        Text(
            text = heading,
            modifier = Modifier.constrainAs(timeRef) {
                // The heading follows the title's bottom, so a title that wraps onto more lines
                // pushes the heading down.
                top.linkTo(titleRef.bottom, spaceConstants.small)
                start.linkTo(startGuideLine, spaceConstants.small)
                end.linkTo(endGuideLine, spaceConstants.small)
                width = Dimension.wrapContent
            },
            color = color,
            fontSize = resolveTextUnit(typo.heading1.fontSize),
            lineHeight = resolveTextUnit(typo.heading1.lineHeight),
            style = typo.heading1,
        )
    }
}
