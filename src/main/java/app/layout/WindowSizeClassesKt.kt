package app.layout

import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp

val LocalWindowSizeClasses: ProvidableCompositionLocal<WindowSizeClasses> =
    compositionLocalOf {
        // Fallback used when no WindowSizeClasses has been provided.
        WindowSizeClasses(
            height = WindowSizeClass.COMPACT,
            width = WindowSizeClass.MEDIUM
        )
    }

fun computeWindowSizeClasses(configuration: Configuration): WindowSizeClasses {
    val widthWindowSize = with(configuration.screenWidthDp.dp) {
        when {
            // Upper bounds are exclusive: exactly 600dp wide is MEDIUM, and exactly 840dp is
            // EXPANDED.
            this < 600.dp -> WindowSizeClass.COMPACT
            this < 840.dp -> WindowSizeClass.MEDIUM
            else -> WindowSizeClass.EXPANDED
        }
    }
    val heightWindowSize = with(configuration.screenHeightDp.dp) {
        when {
            // Height has its own breakpoints: exactly 480dp tall is MEDIUM, and exactly 900dp is
            // EXPANDED.
            this < 480.dp -> WindowSizeClass.COMPACT
            this < 900.dp -> WindowSizeClass.MEDIUM
            else -> WindowSizeClass.EXPANDED
        }
    }
    return WindowSizeClasses(width = widthWindowSize, height = heightWindowSize)
}

/**
 * Checks conditions that indicate it could be feasible to use a
 * two-pane/dual panel representation of the information: The window is wide and tall,
 * for example tablet in landscape or most desktops.
 */
fun WindowSizeClasses.isMediumOrTallAndWide() =
    height >= WindowSizeClass.MEDIUM &&
            width > WindowSizeClass.COMPACT

/**
 * Checks conditions that indicate it could be feasible to use a
 * two-pane/dual panel representation of the information: A landscape window with limited height.
 */
fun WindowSizeClasses.isCompactHeightExpandedWidth() =
    height < WindowSizeClass.MEDIUM &&
            width > WindowSizeClass.COMPACT

/**
 * The two checks split on height at MEDIUM and share the width test, so this is true exactly when
 * width is above COMPACT.
 */
fun WindowSizeClasses.isLandscapeWindow() =
    isMediumOrTallAndWide() || isCompactHeightExpandedWidth()
