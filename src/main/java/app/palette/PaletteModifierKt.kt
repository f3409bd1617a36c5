/*
 * Compose modifiers that paint a background color taken from an image's palette. `PaletteEffect`
 * supplies the palette for `url`. The palette and the color resource go to `onPrepare`, which
 * picks the final color. Until a palette arrives, or whenever palettes are turned off through
 * `LocalPaletteDisabled`, the resource color is used. `animatedPalette` fades to each new color,
 * while `palette` switches to it at once.
 */
package app.palette

import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.palette.graphics.Palette
import com.pelmerel.app.designsystem.LocalPaletteDisabled

public fun Modifier.animatedPalette(
    url: String,
    drawable: Int,
    onPrepare: (Palette, Color) -> Color
): Modifier = composed {
    var palette by remember { mutableStateOf<Palette?>(null) }
    val defaultColor = colorResource(drawable)
    // The Animatable is remembered once with the first default color, so a later change of
    // `drawable` does not reset its value.
    val animatedColor = remember { Animatable(defaultColor) }

    val color = palette?.run {
        onPrepare(this, defaultColor)
    } ?: defaultColor

    // Keyed on the target color: a new color cancels the running animation and starts one from the
    // current value.
    LaunchedEffect(color) {
        animatedColor.animateTo(color)
    }

    if (!LocalPaletteDisabled.current) {
        PaletteEffect(url = url) {
            // Setting this state triggers recomposition, which recomputes `color` through
            // `onPrepare`.
            palette = it
        }
    }

    background(animatedColor.value)
}

public fun Modifier.palette(
    url: String,
    drawable: Int,
    onPrepare: (Palette, Color) -> Color
): Modifier = composed {
    var palette by remember { mutableStateOf<Palette?>(null) }
    val defaultColor = colorResource(drawable)

    val color = palette?.run {
        onPrepare(this, defaultColor)
    } ?: defaultColor

    if (!LocalPaletteDisabled.current) {
        PaletteEffect(url = url) {
            palette = it
        }
    }

    // The color is applied directly, so a change from the default to the palette color shows with
    // no transition.
    background(color)
}
