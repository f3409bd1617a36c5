package palette

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette
import app.palette.backgroundColor
import app.palette.palette as paletteTinted

/** The background colour the palette gives, or [default] where it has none. */
fun Palette.withBackground(default: Color): Color = backgroundColor(default)

/** A background tinted from the image at [url]'s palette, [drawable]'s colour until it loads. */
fun Modifier.paletteBackground(url: String, drawable: Int, onPrepare: Palette.(Color) -> Color): Modifier =
    paletteTinted(url, drawable, onPrepare)
