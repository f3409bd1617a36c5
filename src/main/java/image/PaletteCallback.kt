package image

import androidx.palette.graphics.Palette

/** Receives the palette of a loaded image. */
class PaletteCallback(private val onLoaded: (Palette) -> Unit) {
    fun onPalette(palette: Palette) = onLoaded(palette)
}
