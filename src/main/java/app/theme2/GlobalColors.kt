package app.theme2

import app.theme3.ColorPalette

/**
 * Each default passes thirteen tones by position, so their order must match the
 * GlobalForegroundColors parameter order.
 */
class GlobalColors(
    val light: GlobalForegroundColors = GlobalForegroundColors(
        ColorPalette.accentFocusTone,
        ColorPalette.accentDisabledTone,
        ColorPalette.accentOverlayTone,
        ColorPalette.accentMutedTone,
        ColorPalette.accentHoverTone,
        ColorPalette.accentPressedTone,
        ColorPalette.surfaceSunkenTone,
        ColorPalette.surfaceAltTone,
        ColorPalette.outlineTone,
        ColorPalette.surfaceRaisedTone,
        ColorPalette.accentStrongTone,
        ColorPalette.accentAltTone,
        ColorPalette.accentSoftTone,
    ),
    val dark: GlobalForegroundColors = GlobalForegroundColors(
        ColorPalette.shadowAltTone,
        ColorPalette.glowTone,
        ColorPalette.fillAltTone,
        ColorPalette.valueTone,
        ColorPalette.dividerTone,
        ColorPalette.borderAltTone,
        ColorPalette.subtitleTone,
        ColorPalette.navTone,
        ColorPalette.watermarkTone,
        ColorPalette.titleTone,
        ColorPalette.hintTone,
        ColorPalette.placeholderTone,
        ColorPalette.labelTone,
    )
) {

    /**
     * Two instances are equal only when both the light and the dark sets are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalColors) return false

        if (light != other.light) return false
        if (dark != other.dark) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = light.hashCode()
        result = 31 * result + dark.hashCode()
        return result
    }

    override fun toString(): String =
        "GlobalColors(light=$light, dark=$dark)"

}
