/*
 * Groups the styling of an infinite pager's indicator dots; only visibleDotCount has a default,
 * which is four.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class InfinitePagerIndicatorConfiguration(
    val visibleDotCount: Int = 4,
    val dotSize: Dp,
    val dotPadding: Dp,
    val dotActiveColor: Color,
    val dotInactiveColor: Color,
)
