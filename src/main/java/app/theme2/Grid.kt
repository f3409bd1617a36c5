package app.theme2

import x2.h_2

/**
 * Each sizeNx default passes 4 * N to h_2.f; for example, size12x passes 48 and zero passes 0.
 * Private sizes still take part in equals, hashCode and toString.
 */
class Grid(
    val zero: Float = h_2.f(0),
    val size1x: Float = h_2.f(4),
    val size2x: Float = h_2.f(8),
    val size3x: Float = h_2.f(12),
    val size4x: Float = h_2.f(16),
    val size5x: Float = h_2.f(20),
    val size6x: Float = h_2.f(24),
    private val size7x: Float = h_2.f(28),
    val size8x: Float = h_2.f(32),
    val size9x: Float = h_2.f(36),
    val size10x: Float = h_2.f(40),
    private val size11x: Float = h_2.f(44),
    val size12x: Float = h_2.f(48),
    private val size13x: Float = h_2.f(52),
    private val size14x: Float = h_2.f(56),
    private val size15x: Float = h_2.f(60),
    val size16x: Float = h_2.f(64)
) {
    /**
     * All seventeen fields are compared, including the private ones, so two Grids differing only
     * in size7x are unequal. A new size has to be added here, to hashCode and to toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Grid) return false

        if (!h_2.h(zero, other.zero)) return false
        if (!h_2.h(size1x, other.size1x)) return false
        if (!h_2.h(size2x, other.size2x)) return false
        if (!h_2.h(size3x, other.size3x)) return false
        if (!h_2.h(size4x, other.size4x)) return false
        if (!h_2.h(size5x, other.size5x)) return false
        if (!h_2.h(size6x, other.size6x)) return false
        if (!h_2.h(size7x, other.size7x)) return false
        if (!h_2.h(size8x, other.size8x)) return false
        if (!h_2.h(size9x, other.size9x)) return false
        if (!h_2.h(size10x, other.size10x)) return false
        if (!h_2.h(size11x, other.size11x)) return false
        if (!h_2.h(size12x, other.size12x)) return false
        if (!h_2.h(size13x, other.size13x)) return false
        if (!h_2.h(size14x, other.size14x)) return false
        if (!h_2.h(size15x, other.size15x)) return false
        if (!h_2.h(size16x, other.size16x)) return false

        return true
    }

    /**
     * Combines the seventeen values in declaration order with the multiplier 31. Swapping two
     * lines changes the result, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = h_2.i(zero)
        result = 31 * result + h_2.i(size1x)
        result = 31 * result + h_2.i(size2x)
        result = 31 * result + h_2.i(size3x)
        result = 31 * result + h_2.i(size4x)
        result = 31 * result + h_2.i(size5x)
        result = 31 * result + h_2.i(size6x)
        result = 31 * result + h_2.i(size7x)
        result = 31 * result + h_2.i(size8x)
        result = 31 * result + h_2.i(size9x)
        result = 31 * result + h_2.i(size10x)
        result = 31 * result + h_2.i(size11x)
        result = 31 * result + h_2.i(size12x)
        result = 31 * result + h_2.i(size13x)
        result = 31 * result + h_2.i(size14x)
        result = 31 * result + h_2.i(size15x)
        result = 31 * result + h_2.i(size16x)
        return result
    }

    /**
     * Fields are listed in declaration order, with private sizes included.
     */
    override fun toString(): String =
        "Grid(" +
                "zero=${h_2.j(zero)}, " +
                "size1x=${h_2.j(size1x)}, " +
                "size2x=${h_2.j(size2x)}, " +
                "size3x=${h_2.j(size3x)}, " +
                "size4x=${h_2.j(size4x)}, " +
                "size5x=${h_2.j(size5x)}, " +
                "size6x=${h_2.j(size6x)}, " +
                "size7x=${h_2.j(size7x)}, " +
                "size8x=${h_2.j(size8x)}, " +
                "size9x=${h_2.j(size9x)}, " +
                "size10x=${h_2.j(size10x)}, " +
                "size11x=${h_2.j(size11x)}, " +
                "size12x=${h_2.j(size12x)}, " +
                "size13x=${h_2.j(size13x)}, " +
                "size14x=${h_2.j(size14x)}, " +
                "size15x=${h_2.j(size15x)}, " +
                "size16x=${h_2.j(size16x)}" +
                ")"
}
