package units

import androidx.compose.ui.unit.dp

/** A size in density-independent pixels, as Java callers hold a Compose Dp (its float value). */
object Dimension {
    @JvmStatic
    fun of(value: Int): Float = value.dp.value
}
