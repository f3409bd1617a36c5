package palette

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.palette.backgroundColor
import app.palette.palette as paletteTinted

/** The image palette, under the package the shared player's composables import it from. */
typealias Palette = androidx.palette.graphics.Palette

/** The background colour the palette gives, or [default] where it has none. */
fun Palette.withBackground(default: Color): Color = backgroundColor(default)

/** A background tinted from the image at [url]'s palette, [drawable]'s colour until it loads. */
fun Modifier.paletteBackground(url: String, drawable: Int, onPrepare: Palette.(Color) -> Color): Modifier =
    paletteTinted(url, drawable, onPrepare)
