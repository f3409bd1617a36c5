/*
 * Styles an icon button with a caller-given icon colour, no border and a transparent background,
 * at a 48 dp minimum size.
 */
package obsavik

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.buttons.DefaultIconButtonParameters
import app.designsystem.buttons.IconButtonParameters

class DismissIconParameters(private val color: Color): IconButtonParameters {
    /**
     * Read only for cornerShape, which delegates to it on each access.
     */
    private val colorSet = DefaultIconButtonParameters()
    override val borderWidth: Dp = 0.dp
    override val minSize: Dp = 48.dp

    @Composable
    override fun iconColor(): Color = color

    @Composable
    override fun borderColor(): Color = Color.Transparent

    @Composable
    override fun backgroundColor(): Color = Color.Transparent

    override val cornerShape: Shape get() = colorSet.cornerShape
}
