/*
 * Each getter reads a composition local at the moment it is called, so it returns what the nearest
 * provider above supplied, or that local's default when there is none. The @ReadOnlyComposable
 * getters can only be read during composition. PelmerelTheme hands its content to the AppTheme
 * composable, and that is where the values are provided.
 */
package app.theme2

import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The theme's values as composables read them: the colours, spaces and shapes that AppTheme
 * provides, and the fixed default shapes of CornerTokens.
 */
object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = AppColorsLocal.current

    val spaces: Spaces
        @Composable
        @ReadOnlyComposable
        get() = SpacesDefaults.current

    val dimens: Grid
        @Composable
        @ReadOnlyComposable
        get() = DimensLocal.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = TypographyDefaults.current

    /**
     * Reads ShapesLocal.current, which may differ from defaultShapes when a provider above
     * supplies other shapes.
     */
    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = ShapesLocal.current

    /**
     * Set once when the object is first used and never read from the composition, so providers
     * have no effect on it.
     */
    val defaultShapes: Shapes = CornerTokens.INSTANCE.shapes

    @Composable
    fun Scope(content: @Composable () -> Unit) {
        com.pelmerel.app.designsystem.PelmerelScope(content)
    }
}

typealias PelmerelThemeAccessor = AppTheme

typealias ThemeAccessor = AppTheme

@Composable
fun PelmerelTheme(content: @Composable () -> Unit) {
    AppTheme(content = content)
}
