/*
 * Picks the home-feed card colour set for a theme mode: LIGHT uses the light set, and DARK,
 * UNKNOWN and UNSPECIFIED all use the dark set.
 */
package home.cards.ui

import androidx.compose.runtime.Composable
import app.theme2.AppColorsLocal
import com.pelmerel.app.designsystem.ThemeMode

object HomeFeedCardThemes {
    @Composable
    private fun darkThemeColors(): AppTheme {
        return AppTheme(AppColorsLocal.current.homeFeedCardColors().dark())
    }

    @Composable
    private fun lightThemeColors(): AppTheme {
        return AppTheme(AppColorsLocal.current.homeFeedCardColors().light())
    }

    @Composable
    fun themeFor(theme: ThemeMode): AppTheme =
        when (theme) {
            ThemeMode.LIGHT -> lightThemeColors()
            ThemeMode.DARK -> darkThemeColors()
            ThemeMode.UNKNOWN -> darkThemeColors()
            ThemeMode.UNSPECIFIED -> darkThemeColors()
        }

}
