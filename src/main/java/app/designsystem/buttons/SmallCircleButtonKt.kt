/*
 * Draws small round buttons by passing a circular shape and a fixed square size to
 * LargeButtonLayout. One overload takes any row content; the other wraps a single ImageVector in
 * an Icon and forwards everything else unchanged.
 */
package app.designsystem.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * content comes before contentPadding and onClick, so a trailing lambda binds to onClick. Pass
 * content by name.
 */
@Composable
fun SmallCircleButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonsDefaults.colors(),
    border: BorderStroke? = CircleButtonDefaults.borders(),
    content: @Composable RowScope.() -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) {
    // Width and height both become smallHeight, so the CircleShape clip draws a circle rather than
    // an oval.
    LargeButtonLayout(
        onClick = onClick,
        modifier = modifier.size(ButtonsDefaults.smallHeight),
        shape = CircleShape,
        borderStroke = border,
        colors = colors,
        contentPadding = contentPadding,
        content = content,
    )
}

/** The same round button showing one icon in the content colour. */
@Composable
fun SmallCircleButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonsDefaults.colors(),
    border: BorderStroke? = CircleButtonDefaults.borders(),
    imageVector: ImageVector,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) {
    // content is named in its own position, which lets contentPadding and onClick follow
    // positionally. The icon has a null contentDescription, so accessibility services get no label
    // from it.
    SmallCircleButton(modifier, colors, border, content = { Icon(imageVector, contentDescription = null) }, contentPadding, onClick)
}
