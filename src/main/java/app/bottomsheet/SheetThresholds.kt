package app.bottomsheet

import androidx.compose.ui.unit.Dp

/** The sheet's drag thresholds as Dp values: SheetDimensions' 56 dp position and 125 dp velocity bounds. */
internal object SheetThresholds {
    val positionalThreshold: Dp = Dp(SheetDimensions.INSTANCE.minHeight)
    val velocityThreshold: Dp = Dp(SheetDimensions.INSTANCE.maxHeight)
}
