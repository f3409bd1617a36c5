package app.designsystem.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * content comes before padding and onClick, so a trailing lambda binds to onClick. Pass content by
 * name.
 */
@Composable
fun SmallCircleButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonsDefaults.colors(),
    border: BorderStroke? = CircleButtonDefaults.borders(),
    content: @Composable RowScope.() -> Unit,
    padding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) {
    SelectableCircleButton(
        onClick = onClick,
        modifier = modifier.size(ButtonsDefaults.smallHeight),
        shape = CircleShape,
        border = border,
        colors = colors,
        padding = padding,
        content = content,
    )
}
