/*
 * Re-exports the app.theme2 theme under the names these composables import, so several vals point
 * at one composition local. LocalAppColors and LocalColors share the colour local, and five names
 * share the typography local.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.GlobalStore
import app.theme2.Grid
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults

// The app's theme (app.theme2) under the names these composables import.
typealias ThemeAccessor = app.theme2.AppTheme
typealias Dimens = Grid

val LocalAppColors = AppColorsLocal.localColors
val LocalColors = AppColorsLocal.localColors
/**
 * Unlike its neighbours, this value comes from calling GlobalStore.getStore() once, when the
 * file's top-level values are initialised.
 */
val LocalAppShapes = GlobalStore.getStore()
val LocalDimens = DimensLocal.localGrid
val LocalSpaces = SpacesDefaults.localSpaces
val LocalTypography = TypographyDefaults.LocalTypography
val LocalAppTypography = TypographyDefaults.LocalTypography
val AppTypographyLocal = TypographyDefaults.LocalTypography
val TypographyLocal = TypographyDefaults.LocalTypography
val LocalTypographyProxy = TypographyDefaults.LocalTypography

/**
 * Reads textSecondary from the current app colours, so it can only be read during composition.
 */
val Color.Companion.textSecondary: Color
    @Composable
    @ReadOnlyComposable
    get() = AppColorsLocal.current.textSecondary
