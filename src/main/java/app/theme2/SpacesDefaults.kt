/*
 * Holds the standard and compact spacing sets and the static composition local that carries the
 * active set. The local falls back to the standard set when no theme provides one.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

internal object SpacesDefaults {
    private val zeroSpaces = Spaces()
    /**
     * Fields not set here keep the data class defaults, such as cornerRadius 8dp.
     */
    val compactSpaces = Spaces(
        xSmall = 1.dp,
        small = 2.dp,
        medium = 4.dp,
        largeMedium = 6.dp,
        large = 8.dp,
        xLarge = 48.dp,
        titleTextTopPadding = 2.dp,
        secondaryActionBarTopPadding = 6.dp,
        seekBarTextBottomPadding = 4.dp,
        toggleSwitchButtonVerticalPadding = 1.dp,
    )
    val defaultSpaces = zeroSpaces

    @JvmStatic
    val localSpaces = staticCompositionLocalOf { zeroSpaces }

    val current: Spaces
        @Composable
        @ReadOnlyComposable
        get() = localSpaces.current
}
