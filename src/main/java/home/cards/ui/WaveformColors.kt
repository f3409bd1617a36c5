@file:JvmName("WaveformColors")

package home.cards.ui

import androidx.compose.ui.graphics.Color

/**
 * Color.copy(alpha) and the boxed Color for WaveformLayout (Java), which cannot call the library's
 * value-class members by their compiled names.
 */
fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun boxColor(color: Long): Color = Color(color.toULong())
