@file:JvmName("FontResources")

package app.theme2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/**
 * Font(resId, weight) for the theme's Java classes (AppFonts), which cannot call the library's
 * value-class overload by its compiled name; the style is normal.
 */
fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)
