/*
 * Horizontal and vertical window padding, both zero by default.
 */
package app.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class WindowPadding(
    val horizontal: Dp = 0.dp,
    val vertical: Dp = 0.dp,
)
