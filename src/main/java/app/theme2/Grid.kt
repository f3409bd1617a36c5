/*
 * Defines a spacing scale of Dp steps, zero plus sixteen multiples of one step, with value
 * equality over all seventeen constructor values. Getters then give layouts named sizes that read
 * those steps on every access. A Grid built with a custom size1x, size4x or other step therefore
 * shifts every role size derived from it, with no separate values to keep in sync.
 */
package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each sizeNx default is 4 * N dp; for example, size12x is 48.dp and zero is 0.dp.
 * Private sizes still take part in equals, hashCode and toString.
 */
class Grid(
    val zero: Dp = 0.dp,
    val size1x: Dp = 4.dp,
    val size2x: Dp = 8.dp,
    val size3x: Dp = 12.dp,
    val size4x: Dp = 16.dp,
    val size5x: Dp = 20.dp,
    val size6x: Dp = 24.dp,
    private val size7x: Dp = 28.dp,
    val size8x: Dp = 32.dp,
    val size9x: Dp = 36.dp,
    val size10x: Dp = 40.dp,
    private val size11x: Dp = 44.dp,
    val size12x: Dp = 48.dp,
    private val size13x: Dp = 52.dp,
    private val size14x: Dp = 56.dp,
    private val size15x: Dp = 60.dp,
    val size16x: Dp = 64.dp
) {
    // Half a step, and the sizes that layouts read by role; all follow the steps above, so they
    // take no part in equals, hashCode or toString.
    val size0_5x: Dp get() = size1x / 2
    /**
     * With the defaults, smallSpacing is 4.dp, itemPadding and horizontalPadding are 16.dp, and
     * size0_5x is 4.dp / 2 = 2.dp.
     */
    val smallSpacing: Dp get() = size1x
    val itemPadding: Dp get() = size4x
    val horizontalPadding: Dp get() = size4x
    /**
     * indicatorSize follows size10x and is 40.dp by default.
     */
    val indicatorSize: Dp get() = size10x
    // Cards: corners as the news cards round them, margins of one step, and a play button as wide
    // as the downloads list's.
    val cornerRadius: Dp get() = size2x
    /**
     * gap and titleVerticalPadding both track size1x (4.dp), playButtonSize tracks size8x (32.dp),
     * and cornerRadius above follows size2x (8.dp).
     */
    val gap: Dp get() = size1x
    val titleVerticalPadding: Dp get() = size1x
    val playButtonSize: Dp get() = size8x

    /**
     * Compares all seventeen stored sizes, so two Grids whose public sizes match but whose private
     * size7x differs are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Grid) return false

        if (zero != other.zero) return false
        if (size1x != other.size1x) return false
        if (size2x != other.size2x) return false
        if (size3x != other.size3x) return false
        if (size4x != other.size4x) return false
        if (size5x != other.size5x) return false
        if (size6x != other.size6x) return false
        if (size7x != other.size7x) return false
        if (size8x != other.size8x) return false
        if (size9x != other.size9x) return false
        if (size10x != other.size10x) return false
        if (size11x != other.size11x) return false
        if (size12x != other.size12x) return false
        if (size13x != other.size13x) return false
        if (size14x != other.size14x) return false
        if (size15x != other.size15x) return false
        if (size16x != other.size16x) return false

        return true
    }

    /**
     * Folds the seventeen sizes with multiplier 31, in the same order as equals, so equal Grids
     * always hash alike; each Dp hashes through its underlying Float.
     */
    override fun hashCode(): Int {
        var result = zero.hashCode()
        result = 31 * result + size1x.hashCode()
        result = 31 * result + size2x.hashCode()
        result = 31 * result + size3x.hashCode()
        result = 31 * result + size4x.hashCode()
        result = 31 * result + size5x.hashCode()
        result = 31 * result + size6x.hashCode()
        result = 31 * result + size7x.hashCode()
        result = 31 * result + size8x.hashCode()
        result = 31 * result + size9x.hashCode()
        result = 31 * result + size10x.hashCode()
        result = 31 * result + size11x.hashCode()
        result = 31 * result + size12x.hashCode()
        result = 31 * result + size13x.hashCode()
        result = 31 * result + size14x.hashCode()
        result = 31 * result + size15x.hashCode()
        result = 31 * result + size16x.hashCode()
        return result
    }

    /**
     * Dp's own toString prints each step with a dp suffix, for example 48.0.dp for size12x by
     * default.
     */
    override fun toString(): String =
        "Grid(" +
                "zero=${zero}, " +
                "size1x=${size1x}, " +
                "size2x=${size2x}, " +
                "size3x=${size3x}, " +
                "size4x=${size4x}, " +
                "size5x=${size5x}, " +
                "size6x=${size6x}, " +
                "size7x=${size7x}, " +
                "size8x=${size8x}, " +
                "size9x=${size9x}, " +
                "size10x=${size10x}, " +
                "size11x=${size11x}, " +
                "size12x=${size12x}, " +
                "size13x=${size13x}, " +
                "size14x=${size14x}, " +
                "size15x=${size15x}, " +
                "size16x=${size16x}" +
                ")"
}
