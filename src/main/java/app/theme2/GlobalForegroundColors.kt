package app.theme2

import p1.n1_2

/**
 * All thirteen parameters are Long and passed by position, so swapping two arguments still
 * compiles but silently changes which role gets which value.
 */
class GlobalForegroundColors(
    val textPrimary: Long,
    private val textSecondary: Long,
    val textTertiary: Long,

    val iconPrimary: Long,
    private val iconSecondary: Long,
    val iconTertiary: Long,

    val buttonPrimarySurfaceStatic: Long,
    private val buttonPrimaryBorderStatic: Long,
    val buttonPrimaryText: Long,
    val buttonPrimaryIcon: Long,

    val buttonSecondaryText: Long,
    val buttonSecondaryBorderStatic: Long,
    val buttonTertiaryIcon: Long
) {

    /**
     * Every field is compared, including the private ones, so two sets that differ only in a
     * private colour are unequal. A new field has to be added here, to hashCode and to toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalForegroundColors) return false

        if (!n1_2.s(textPrimary, other.textPrimary)) return false
        if (!n1_2.s(textSecondary, other.textSecondary)) return false
        if (!n1_2.s(textTertiary, other.textTertiary)) return false

        if (!n1_2.s(iconPrimary, other.iconPrimary)) return false
        if (!n1_2.s(iconSecondary, other.iconSecondary)) return false
        if (!n1_2.s(iconTertiary, other.iconTertiary)) return false

        if (!n1_2.s(buttonPrimarySurfaceStatic, other.buttonPrimarySurfaceStatic)) return false
        if (!n1_2.s(buttonPrimaryBorderStatic, other.buttonPrimaryBorderStatic)) return false
        if (!n1_2.s(buttonPrimaryText, other.buttonPrimaryText)) return false
        if (!n1_2.s(buttonPrimaryIcon, other.buttonPrimaryIcon)) return false

        if (!n1_2.s(buttonSecondaryText, other.buttonSecondaryText)) return false
        if (!n1_2.s(buttonSecondaryBorderStatic, other.buttonSecondaryBorderStatic)) return false

        if (!n1_2.s(buttonTertiaryIcon, other.buttonTertiaryIcon)) return false

        return true
    }

    /**
     * Combines the fields in a fixed order with the multiplier 31. For two fields a and b the
     * result is 31 * y(a) + y(b). Int overflow wraps, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = n1_2.y(textPrimary)
        result = 31 * result + n1_2.y(textSecondary)
        result = 31 * result + n1_2.y(textTertiary)

        result = 31 * result + n1_2.y(iconPrimary)
        result = 31 * result + n1_2.y(iconSecondary)
        result = 31 * result + n1_2.y(iconTertiary)

        result = 31 * result + n1_2.y(buttonPrimarySurfaceStatic)
        result = 31 * result + n1_2.y(buttonPrimaryBorderStatic)
        result = 31 * result + n1_2.y(buttonPrimaryText)
        result = 31 * result + n1_2.y(buttonPrimaryIcon)

        result = 31 * result + n1_2.y(buttonSecondaryText)
        result = 31 * result + n1_2.y(buttonSecondaryBorderStatic)

        result = 31 * result + n1_2.y(buttonTertiaryIcon)
        return result
    }

    /**
     * Private fields are printed as well, so the string shows all thirteen values.
     */
    override fun toString(): String =
        "GlobalForegroundColors(" +
                "textPrimary=${n1_2.z(textPrimary)}, " +
                "textSecondary=${n1_2.z(textSecondary)}, " +
                "textTertiary=${n1_2.z(textTertiary)}, " +
                "iconPrimary=${n1_2.z(iconPrimary)}, " +
                "iconSecondary=${n1_2.z(iconSecondary)}, " +
                "iconTertiary=${n1_2.z(iconTertiary)}, " +
                "buttonPrimarySurfaceStatic=${n1_2.z(buttonPrimarySurfaceStatic)}, " +
                "buttonPrimaryBorderStatic=${n1_2.z(buttonPrimaryBorderStatic)}, " +
                "buttonPrimaryText=${n1_2.z(buttonPrimaryText)}, " +
                "buttonPrimaryIcon=${n1_2.z(buttonPrimaryIcon)}, " +
                "buttonSecondaryText=${n1_2.z(buttonSecondaryText)}, " +
                "buttonSecondaryBorderStatic=${n1_2.z(buttonSecondaryBorderStatic)}, " +
                "buttonTertiaryIcon=${n1_2.z(buttonTertiaryIcon)}" +
                ")"
}
