package app.util

import androidx.compose.ui.graphics.Color

/** parseColorOrDefault on compose colours (the Long form holds a colour's packed value). */
fun parseColorOrDefault(hex: String?, default: Color): Color = Color(parseColorOrDefault(hex, default.value.toLong()).toULong())
