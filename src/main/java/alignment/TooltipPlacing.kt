/*
 * Groups a popup position provider with the arrow's position and horizontal alignment, keeping the
 * anchor rectangle private.
 */
package alignment

import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.unit.IntRect

data class TooltipPlacing(
    private val anchorViewCoordinates: IntRect,
    val positionProvider: PopupPositionProvider,
    val arrowPosition: Alignment,
    val arrowAlignment: androidx.compose.ui.Alignment.Horizontal
)
