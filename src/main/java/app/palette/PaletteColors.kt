package app.palette

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.palette.graphics.Palette

/** The player's background colour from an image's palette: its dominant colour, or [default]. */
fun Palette.backgroundColor(default: Color): Color = Color(getDominantColor(default.toArgb()))
