package com.pelmerel.app.designsystem.components

import androidx.compose.ui.unit.Dp
import app.theme2.CornerTokens

internal object TooltipDimensions {
    // Keeps the arrow clear of the card's rounded corners (TooltipStyle's default radius).
    val arrowHorizontalPadding = Dp(CornerTokens.INSTANCE.cornerMedium)
}
