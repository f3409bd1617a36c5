package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme3.ColorPalette
import app.typography.AppFonts

/**
 * The app's colours for the composition. AppTheme provides one remembered instance; content with
 * no AppTheme above it reads the default colours.
 */
object AppColorsLocal {
    @JvmStatic
    val localColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { defaultColors() }

    @JvmStatic
    val localAppColors: ProvidableCompositionLocal<AppColors> get() = localColors

    @JvmStatic
    val local: ProvidableCompositionLocal<AppColors> get() = localColors

    fun localColors(): ProvidableCompositionLocal<AppColors> = localColors

    fun localAppColors(): ProvidableCompositionLocal<AppColors> = localColors

    val current: AppColors
        @Composable
        @ReadOnlyComposable
        get() = localColors.current

    infix fun provides(value: AppColors): ProvidedValue<AppColors> = localColors provides value

    /**
     * The state values take the palette tones in the palette's getter order; the roles that
     * composables read come from the palette and GlobalColors' defaults.
     */
    private fun defaultColors(): AppColors = with(ColorPalette.INSTANCE) {
        fun c(value: Long) = androidx.compose.ui.graphics.Color(value.toULong())
        AppColors(
            c(iconTone), c(trackTone), c(thumbTone), c(captionTone), c(bannerTone), c(badgeTone),
            c(cardTone), c(dialogTone), c(menuTone), c(tooltipTone), c(chipTone), c(tabTone),
            c(inputTone), c(toggleTone), c(sliderTone), c(progressTone), c(spinnerTone),
            c(selectedTone), c(headerTone), c(footerTone), c(sidebarTone), c(toolbarTone),
            c(statusTone), c(navTone), c(titleTone), c(subtitleTone), c(surfaceBase),
            c(watermarkTone), c(onSurface), c(placeholderTone), c(primaryFill), c(hintTone),
            c(primaryFillDark), c(labelTone), c(accentFill), c(valueTone), c(borderTone),
            c(dividerTone), c(highlightTone), c(borderAltTone), c(shadowTone), c(shadowAltTone),
            c(disabledTone), c(glowTone), c(overlayTone), c(fillAltTone), c(hoverTone),
            c(surfaceAltTone), c(pressedTone),
            global = GlobalColors(),
            enabled = true,
        )
    }
}

/**
 * The grid of 4 dp steps; AppTheme provides the grid it is given.
 */
object DimensLocal {
    val defaultGrid = Grid()

    @JvmStatic
    val localGrid: ProvidableCompositionLocal<Grid> = staticCompositionLocalOf { defaultGrid }

    fun localDimens(): ProvidableCompositionLocal<Grid> = localGrid

    val current: Grid
        @Composable
        @ReadOnlyComposable
        get() = localGrid.current

    infix fun provides(value: Grid): ProvidedValue<Grid> = localGrid provides value
}

/**
 * Text styles: every style starts from [defaults] (the app's font family). The compact set, used
 * below 360 dp with the compact spaces, takes each heading one step down.
 */
object TypographyDefaults {
    fun defaults(): TextStyle = TextStyle(fontFamily = AppFonts.getFontFamily())

    val defaultTypography = Typography()

    val compactTypography = defaultTypography.copy(
        heading1 = defaultTypography.heading2,
        heading2 = defaultTypography.heading3,
        heading3 = defaultTypography.title1,
    )

    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { defaultTypography }

    @JvmStatic
    val localTypography: ProvidableCompositionLocal<Typography> get() = LocalTypography

    fun localTypography(): ProvidableCompositionLocal<Typography> = LocalTypography

    fun local(): ProvidableCompositionLocal<Typography> = LocalTypography

    val current: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    /** A size in sp that keeps its size whatever the system font scale is. */
    @Composable
    @ReadOnlyComposable
    fun scaledTextUnit(unit: TextUnit): TextUnit = scaledTextUnitOf(unit)

    @Composable
    @ReadOnlyComposable
    fun adjustedFontSize(unit: TextUnit): TextUnit = scaledTextUnitOf(unit)
}

@Composable
@ReadOnlyComposable
fun scaledTextUnit(unit: TextUnit): TextUnit = scaledTextUnitOf(unit)

@Composable
@ReadOnlyComposable
fun resolveTextUnit(unit: TextUnit): TextUnit = scaledTextUnitOf(unit)

@Composable
@ReadOnlyComposable
private fun scaledTextUnitOf(unit: TextUnit): TextUnit =
    if (unit.isSp) (unit.value / LocalDensity.current.fontScale).sp else unit

/**
 * The small, medium and large corner shapes; readers with no provider get CornerTokens.shapes.
 */
object ShapesLocal {
    @JvmStatic
    val localShapes get() = GlobalStore.getStore()

    val current: androidx.compose.material.Shapes
        @Composable
        @ReadOnlyComposable
        get() = localShapes.current
}
