package app.player.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Where a popup anchored under a view points: the middle of the view's bottom edge, in the window. */
object PopupOffsets {
    fun calculateOffset(coordinates: LayoutCoordinates, size: IntSize): IntOffset {
        val position = coordinates.positionInWindow()
        return IntOffset((position.x + size.width / 2f).toInt(), (position.y + size.height).toInt())
    }
}
