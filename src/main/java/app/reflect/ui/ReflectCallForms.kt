package app.reflect.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme2.PelmerelThemeAccessor
import app.theme2.Spaces
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults

// The recap's building blocks under the names the intro and outro pages call them by.

@Composable
fun reflectBrandContainer(label: String, modifier: Modifier = Modifier) = ReflectBrandContainer(label = label, modifier = modifier)

@Composable
fun reflectLogo(@DrawableRes logo: Int, modifier: Modifier = Modifier, alignment: Alignment) = ReflectLogo(logo, modifier, alignment)

/** The outro's spacing: its title keeps clear of the share button below it. */
object ReflectOutroDefaults {
    fun titleBottomMargin(spaces: Spaces): Dp = ReflectSpacing.paddingFor(spaces)
}

/**
 * A top-content page: the brand header with its subtitle, the covers in the given share of the
 * page's height, and the page's text below them.
 */
@Composable
fun ReflectTopContentPage(
    urls: List<String>,
    title: String,
    imageTitles: String,
    imageTexts: String,
    fraction: Float,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize().padding(horizontal = SpacesDefaults.localSpaces.current.horizontalPadding)) {
        ReflectBrandContainer(label = title, subtitle = imageTitles)
        ReflectContentCovers(urls, Modifier.fillMaxHeight(fraction))
        Text(
            text = imageTexts,
            style = TypographyDefaults.localTypography.current.body1,
            color = PelmerelThemeAccessor.colors.textPrimary,
        )
    }
}
