package app.bottomsheet

/**
 * Expanded carries ratio 0 and Hidden 1; restoring from a saved state depends on these exact
 * values.
 */
sealed class SheetRatio(
    open val ratio: Float
) {
    /**
     * A sheet value representing a visible, expanded Bottom Sheet.
     */
    data object Expanded : SheetRatio(0f)

    data class CustomRatio(override val ratio: Float) : SheetRatio(ratio)

    /**
     * A sheet value representing a hidden Bottom Sheet.
     */
    data object Hidden : SheetRatio(1f)
}
