@file:JvmName("RoundedCornerShapes")

package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * RoundedCornerShape(Dp) for the theme's Java classes, which cannot call the library's
 * value-class overload by its compiled name; size is the Dp's value.
 */
fun of(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
