package colors

import androidx.compose.ui.graphics.Color
import app.theme3.ColorPalette

/** Fixed colours outside the theme: the card background takes the palette's dialog tone. */
object Palette {
    val cardBackground: Color
        get() = Color(ColorPalette.INSTANCE.dialogTone.toULong())
}
