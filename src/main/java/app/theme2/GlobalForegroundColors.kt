/*
 * Holds thirteen foreground colours for text, icons and buttons as raw Long values and compares,
 * hashes and prints them by value. toString is the only place the Longs are turned back into
 * Compose Color objects. equals and hashCode visit the fields in the same order, so equal sets
 * always share a hash.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

/**
 * Each Long holds the bit pattern of a Compose Color. The private fields cannot be read from
 * outside, but equals, hashCode and toString still include them, so they still decide whether two
 * sets are equal.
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
     * All thirteen Longs must match, private ones included; a difference in any single colour
     * makes the sets unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalForegroundColors) return false

        if (textPrimary != other.textPrimary) return false
        if (textSecondary != other.textSecondary) return false
        if (textTertiary != other.textTertiary) return false

        if (iconPrimary != other.iconPrimary) return false
        if (iconSecondary != other.iconSecondary) return false
        if (iconTertiary != other.iconTertiary) return false

        if (buttonPrimarySurfaceStatic != other.buttonPrimarySurfaceStatic) return false
        if (buttonPrimaryBorderStatic != other.buttonPrimaryBorderStatic) return false
        if (buttonPrimaryText != other.buttonPrimaryText) return false
        if (buttonPrimaryIcon != other.buttonPrimaryIcon) return false

        if (buttonSecondaryText != other.buttonSecondaryText) return false
        if (buttonSecondaryBorderStatic != other.buttonSecondaryBorderStatic) return false

        if (buttonTertiaryIcon != other.buttonTertiaryIcon) return false

        return true
    }

    /**
     * Combines the fields in a fixed order with the multiplier 31. For two fields a and b the
     * result is 31 * a.hashCode() + b.hashCode(). Int overflow wraps, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        // Long.hashCode XORs the upper and lower 32 bits, so colours that differ only in one half
        // still change each field's contribution.
        var result = textPrimary.hashCode()
        result = 31 * result + textSecondary.hashCode()
        result = 31 * result + textTertiary.hashCode()

        result = 31 * result + iconPrimary.hashCode()
        result = 31 * result + iconSecondary.hashCode()
        result = 31 * result + iconTertiary.hashCode()

        result = 31 * result + buttonPrimarySurfaceStatic.hashCode()
        result = 31 * result + buttonPrimaryBorderStatic.hashCode()
        result = 31 * result + buttonPrimaryText.hashCode()
        result = 31 * result + buttonPrimaryIcon.hashCode()

        result = 31 * result + buttonSecondaryText.hashCode()
        result = 31 * result + buttonSecondaryBorderStatic.hashCode()

        result = 31 * result + buttonTertiaryIcon.hashCode()
        return result
    }

    /**
     * Each Long is reinterpreted as ULong with its bits unchanged and wrapped in Color, so the
     * output shows Color's own rendering rather than raw numbers, and negative Longs keep their
     * full bit pattern.
     */
    override fun toString(): String =
        "GlobalForegroundColors(" +
                "textPrimary=${Color(textPrimary.toULong())}, " +
                "textSecondary=${Color(textSecondary.toULong())}, " +
                "textTertiary=${Color(textTertiary.toULong())}, " +
                "iconPrimary=${Color(iconPrimary.toULong())}, " +
                "iconSecondary=${Color(iconSecondary.toULong())}, " +
                "iconTertiary=${Color(iconTertiary.toULong())}, " +
                "buttonPrimarySurfaceStatic=${Color(buttonPrimarySurfaceStatic.toULong())}, " +
                "buttonPrimaryBorderStatic=${Color(buttonPrimaryBorderStatic.toULong())}, " +
                "buttonPrimaryText=${Color(buttonPrimaryText.toULong())}, " +
                "buttonPrimaryIcon=${Color(buttonPrimaryIcon.toULong())}, " +
                "buttonSecondaryText=${Color(buttonSecondaryText.toULong())}, " +
                "buttonSecondaryBorderStatic=${Color(buttonSecondaryBorderStatic.toULong())}, " +
                "buttonTertiaryIcon=${Color(buttonTertiaryIcon.toULong())}" +
                ")"
}
