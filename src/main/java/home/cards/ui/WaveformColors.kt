@file:JvmName("WaveformColors")

package home.cards.ui

import androidx.compose.ui.graphics.Color

/**
 * Color.copy(alpha) and the boxed Color for WaveformLayout (Java), which cannot call the library's
 * value-class members by their compiled names.
 */
fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

// Typed Any so that Java gets the boxed Color: a Color return would reach it as the raw long.
fun boxColor(color: Long): Any = Color(color.toULong())
