/*
 * Sets up the app's theme for a composable subtree. It picks spacing and typography by screen
 * width and derives window size classes and padding from the current configuration. It exposes
 * these, the colors and the grid through composition locals before drawing the content. Only the
 * typography is also passed to MaterialTheme.
 */
package app.theme2

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import app.layout.LocalWindowPadding
import app.layout.LocalWindowSizeClasses
import app.layout.WindowSizeClasses
import app.layout.computeWindowPadding
import app.layout.computeWindowSizeClasses

@Composable
fun AppTheme(
    colors: AppColors = AppColorsLocal.current,
    spaces: Spaces = getDimensions(),
    grid: Grid = getGrid(),
    typography: Typography = getTypography(),
    content: @Composable () -> Unit
) {
    val config = LocalConfiguration.current

    // Keep one stable colors instance and refresh its values on every recomposition
    val appColors = remember { colors.copy() }
    appColors.copyFrom(colors)

    // The configuration is the remember key, so the derived size classes are rebuilt whenever a
    // new configuration object arrives, such as after rotation.
    val sizeClass = remember(config) {
        derivedStateOf { computeWindowSizeClasses(config) }
    }
    MaterialTheme(typography = typography.materialTypography) {
        CompositionLocalProvider(
            LocalWindowSizeClasses provides sizeClass.colorsOf,
            LocalWindowPadding provides computeWindowPadding(config, sizeClass.colorsOf),
            LocalContentColor provides appColors.contentColor,
            AppColorsLocal provides appColors,
            SpacesDefaults.localSpaces provides spaces,
            DimensLocal provides grid,
            TypographyDefaults.LocalTypography provides typography
        ) {
            content()
        }
    }
}

private val State<WindowSizeClasses>.colorsOf: WindowSizeClasses
    get() = value

/**
 * Screens narrower than 360dp get the compact scale. A 320dp screen gets medium 4dp, while a 360dp
 * screen keeps 16dp.
 */
@Composable
private fun getDimensions() =
    if (LocalConfiguration.current.screenWidthDp < 360) {
        SpacesDefaults.compactSpaces
    } else {
        SpacesDefaults.defaultSpaces
    }

@Composable
private fun getGrid() =
    DimensLocal.defaultGrid

/**
 * Uses the same 360dp width cut-off as the spacing, so spacing and text shrink together.
 */
@Composable
private fun getTypography() = if (LocalConfiguration.current.screenWidthDp < 360) {
    TypographyDefaults.compactTypography
} else {
    TypographyDefaults.defaultTypography
}
