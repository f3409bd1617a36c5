/*
 * Lays out an intro screen in a full-width ConstraintLayout with a brand label near the top, a
 * title near the bottom and the logo between them. Guidelines fix the vertical anchors as
 * fractions of the layout height and the side margins from the theme spacing, and the title's text
 * sizes pass through scaledTextUnit.
 */
package app.reflect.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme2.LocalColors
import app.theme2.LocalSpaces
import app.theme2.LocalTypography
import app.theme2.scaledTextUnit

@Composable
fun ReflectIntroPage (
    brandLabel: String,
    title: String,
    @DrawableRes logo: Int,
    modifier: Modifier = Modifier,
){
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        val spaces = LocalSpaces.current
        val typography = LocalTypography.current.title1
        val (brandRef, appNameRef, logoRef) = createRefs()
        // The brand's top sits at 10% of the height and the title's top at 75%, because the bottom
        // guideline is measured 25% up from the bottom; in a 1000 px tall layout these are 100 px
        // and 750 px.
        val topGuide = createGuidelineFromTop(.10f)
        val bottomGuide = createGuidelineFromBottom(.25f)
        val startGuide = createGuidelineFromStart(spaces.xLarge)
        val endGuide = createGuidelineFromEnd(spaces.xLarge)

        // The logo sits between the brand label and the title
        ReflectLogo(
            logo = logo,
            modifier = Modifier.fillMaxWidth().constrainAs(logoRef) {
                // The logo is centred vertically between the brand's bottom and the title's top.
                // It can name their refs before they are composed because createRefs made all
                // three refs beforehand.
                top.linkTo(brandRef.bottom)
                bottom.linkTo(appNameRef.top)
                linkTo(parent.start, parent.end)
                width = Dimension.fillToConstraints
            },
            alignment = Alignment.CenterStart
        )

        reflectBrandContainer(
            label = brandLabel,
            modifier = Modifier.constrainAs(brandRef) {
                top.linkTo(topGuide)
                linkTo(startGuide, endGuide)
                width = Dimension.fillToConstraints
            }
        )

        Text(
            text = title,
            modifier = Modifier.constrainAs(appNameRef) {
                top.linkTo(bottomGuide)
                start.linkTo(startGuide, spaces.medium)
                end.linkTo(endGuide, spaces.medium)
                width = Dimension.fillToConstraints
            },
            color = LocalColors.current.textPrimary,
            lineHeight = scaledTextUnit(typography.lineHeight),
            fontSize = scaledTextUnit(typography.fontSize),
            style = typography
        )
    }
}
