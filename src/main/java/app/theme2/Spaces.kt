package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The default values form the regular spacing scale, and SpacesDefaults.compactSpaces overrides
 * most of them for narrow screens.
 */
data class Spaces(
    val zero: Dp = 0.dp,
    val xxSmall: Dp = 2.dp,
    val xSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val mediumSmall: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val largeMedium: Dp = 24.dp,
    val large: Dp = 32.dp,
    val xLarge: Dp = 64.dp,
    val titleTextTopPadding: Dp = 4.dp,
    val secondaryActionBarTopPadding: Dp = 12.dp,
    val seekBarTextBottomPadding: Dp = 8.dp,
    val toggleSwitchButtonVerticalPadding: Dp = 2.dp,
    val swipeActionIconContainerPadding: Dp = 12.dp,
    val cornerRadius: Dp = 8.dp,
    val statusBarOptions: StatusBarOptions = StatusBarOptions(),
) {
    // Paddings that components read by role; they follow the scale above, compact or not.
    val verticalPadding: Dp get() = medium
    val horizontalPadding: Dp get() = medium
    val sectionPadding: Dp get() = large
    val contentPadding: Dp get() = small
    val iconSpacing: Dp get() = small
    val extraSmall: Dp get() = xSmall
    val extraLarge: Dp get() = xLarge
    val tiny: Dp get() = xxSmall
    // The gap between stacked lines of text, as between a heading and the title under it.
    val verticalSpacing: Dp get() = small

    // Top bars are transparent and lie flat on the content behind them: no shadow.
    val elevation: Dp get() = zero

    // Vertical gaps follow the same scale.
    val vertical: Spaces get() = this

    // The app's bottom bar, whose height content keeps clear of.
    val bottomBar: BottomBar get() = BottomBar(statusBarOptions.bottomBarHeight)

    class BottomBar(val height: Dp)

    companion object {
        /** The spaces the composition provides. */
        val current: Spaces
            @Composable
            @ReadOnlyComposable
            get() = SpacesDefaults.current
    }
}
