package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The default values form the regular spacing scale, and SpacesDefaults.compactSpaces overrides
 * most of them for narrow screens.
 */
data class Spaces(
    val zero: Dp = 0.dp,
    val xSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val largeMedium: Dp = 24.dp,
    val large: Dp = 32.dp,
    val xLarge: Dp = 64.dp,
    val titleTextTopPadding: Dp = 4.dp,
    val secondaryActionBarTopPadding: Dp = 12.dp,
    val seekBarTextBottomPadding: Dp = 8.dp,
    val toggleSwitchButtonVerticalPadding: Dp = 2.dp,
    val swipeActionIconContainerPadding: Dp = 12.dp,
    val statusBarOptions: StatusBarOptions = StatusBarOptions(),
)
