package alignment

import androidx.compose.ui.window.PopupPositionProvider
import x2.n_2

/**
 * The private anchor coordinates still take part in equals and hashCode.
 */
data class TooltipPlacing(
    private val anchorViewCoordinates: n_2,
    val positionProvider: PopupPositionProvider,
    val arrowPosition: Alignment,
    val arrowAlignment: j1.b_2.b_3
)
