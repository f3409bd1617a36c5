@file:JvmName("OffsetMaths")

package app.ui.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Offset and Dp maths for DefaultFlingBehavior.java, which cannot call the library's value-class
 * members by their compiled names; offsets pass as their packed long.
 */
@JvmName("zero") fun zero(): Offset = Offset.Zero

@JvmName("plusScrollDelta") fun plusScrollDelta(offset: Offset, change: PointerInputChange): Offset = offset + change.scrollDelta

@JvmName("times") fun times(offset: Offset, factor: Float): Offset = offset * factor

@JvmName("toPx") fun toPx(density: Density, dp: Dp): Float = with(density) { dp.toPx() }
