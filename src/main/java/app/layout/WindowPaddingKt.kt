/*
 * Computes horizontal padding that centres content on landscape windows and applies it as a
 * modifier, reading LocalWindowPadding for the default offset or recomputing it otherwise.
 */
package app.layout

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

fun computeWindowPadding(
    configuration: Configuration,
    windowSizeClasses: WindowSizeClasses,
    widthOffsetDp: Int = 500
): WindowPadding {
    // Width beyond the offset is split between both sides and floored at zero: 901 dp gives
    // (901-500)/2 = 200 dp, and 400 dp gives 0.
    val horizontalPadding = kotlin.math.max(configuration.screenWidthDp - widthOffsetDp, 0).div(2).dp

    return when {
        windowSizeClasses.isLandscapeWindow() -> {
            WindowPadding(horizontal = horizontalPadding)
        }

        // Portrait window
        else -> WindowPadding(horizontal = 0.dp, vertical = 0.dp)
    }
}

fun Modifier.largeScreenPadding(
    widthOffsetDp: Int = 500
): Modifier = composed {
    // The default offset reuses the padding provided through the composition.
    val windowPadding = if (widthOffsetDp == 500) {
        // An explicit argument of 500 also takes this branch, since only the value is compared.
        LocalWindowPadding.current
    } else {
        computeWindowPadding(
            configuration = LocalConfiguration.current,
            windowSizeClasses = LocalWindowSizeClasses.current,
            widthOffsetDp = widthOffsetDp,
        )
    }
    // The vertical value is not applied here.
    padding(horizontal = windowPadding.horizontal)
}

val LocalWindowPadding = compositionLocalOf { WindowPadding() }
