/*
 * Pairs a light and a dark GlobalForegroundColors set, each defaulting to thirteen
 * ColorPalette.INSTANCE tones, and gives the pair value equality, hashing and a readable string by
 * hand.
 */
package app.theme2

import app.theme3.ColorPalette

/**
 * The default tones bind by position: the first becomes textPrimary and the thirteenth
 * buttonTertiaryIcon, so reordering either list or the GlobalForegroundColors parameters silently
 * swaps colour roles.
 */
class GlobalColors(
    val light: GlobalForegroundColors = GlobalForegroundColors(
        ColorPalette.INSTANCE.accentFocusTone,
        ColorPalette.INSTANCE.accentDisabledTone,
        ColorPalette.INSTANCE.accentOverlayTone,
        ColorPalette.INSTANCE.accentMutedTone,
        ColorPalette.INSTANCE.accentHoverTone,
        ColorPalette.INSTANCE.accentPressedTone,
        ColorPalette.INSTANCE.surfaceSunkenTone,
        ColorPalette.INSTANCE.surfaceAltTone,
        ColorPalette.INSTANCE.outlineTone,
        ColorPalette.INSTANCE.surfaceRaisedTone,
        ColorPalette.INSTANCE.accentStrongTone,
        ColorPalette.INSTANCE.accentAltTone,
        ColorPalette.INSTANCE.accentSoftTone,
    ),
    val dark: GlobalForegroundColors = GlobalForegroundColors(
        ColorPalette.INSTANCE.shadowAltTone,
        ColorPalette.INSTANCE.glowTone,
        ColorPalette.INSTANCE.fillAltTone,
        ColorPalette.INSTANCE.valueTone,
        ColorPalette.INSTANCE.dividerTone,
        ColorPalette.INSTANCE.borderAltTone,
        ColorPalette.INSTANCE.subtitleTone,
        ColorPalette.INSTANCE.navTone,
        ColorPalette.INSTANCE.watermarkTone,
        ColorPalette.INSTANCE.titleTone,
        ColorPalette.INSTANCE.hintTone,
        ColorPalette.INSTANCE.placeholderTone,
        ColorPalette.INSTANCE.labelTone,
    )
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalColors) return false

        // Each set compares through GlobalForegroundColors.equals, which checks all thirteen
        // values, so two instances built from the same defaults are equal.
        if (light != other.light) return false
        if (dark != other.dark) return false

        return true
    }

    override fun hashCode(): Int {
        // Gives 31 * light.hashCode() + dark.hashCode(), built from the same two fields as equals,
        // so equal instances hash alike.
        var result = light.hashCode()
        result = 31 * result + dark.hashCode()
        return result
    }

    override fun toString(): String =
        "GlobalColors(light=$light, dark=$dark)"

}
