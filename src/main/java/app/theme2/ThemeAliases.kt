package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// The theme's locals under the other names that composables read them by.
val LocalAppColors = AppColorsLocal.localColors
val LocalColors = AppColorsLocal.localColors
val ColorsLocal = AppColorsLocal.localColors
val LocalDimens = DimensLocal.localGrid
val LocalDimen = DimensLocal.localGrid
val LocalShapes = GlobalStore.getStore()
val AppShape = GlobalStore.getStore()
val LocalSpaces = SpacesDefaults.localSpaces
val SpacesLocal = SpacesDefaults.localSpaces
val LocalTypography = TypographyDefaults.LocalTypography
val TypographyLocal = TypographyDefaults.LocalTypography
val AppTypographyLocal = TypographyDefaults.LocalTypography

typealias ColorsDefaults = AppColorsLocal

typealias ShapesDefaults = ShapesLocal

/** Text sizes of the small, medium and large lines of text. */
object FontSizes {
    val small: TextUnit = 12.sp
    val medium: TextUnit = 14.sp
    val large: TextUnit = 16.sp
}

val Color.Companion.secondaryText: Color
    @Composable
    @ReadOnlyComposable
    get() = AppColorsLocal.current.textSecondary

/** A timestamp keeps its width while its digits change: the digits are tabular. */
fun timestampStyle(style: TextStyle): TextStyle = style.copy(fontFeatureSettings = "tnum")

/** The outline of outlined buttons: the tone of the light foreground set's secondary button border. */
val Color.Companion.strokeColor: Color
    get() = Color(app.theme3.ColorPalette.INSTANCE.accentAltTone.toULong())

/** The background of dialogs. */
val Color.Companion.dialogBackground: Color
    get() = Color(app.theme3.ColorPalette.INSTANCE.dialogTone.toULong())
