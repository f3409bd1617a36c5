/*
 * Renders a clickable icon button tinted with the theme's icon color, passing the painter, content
 * description and click handler through unchanged.
 */
package authentication.email.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.theme2.AppColorsLocal

@Composable
fun VisibilityIconButton(
    painter: Painter,
    contentDescription: String,
    onClick: () -> Unit
) {
    // Reading AppColorsLocal ties the tint to the nearest provided color set, so it follows
    // whichever theme is in scope.
    val appColors = AppColorsLocal.current

    IconButton(onClick = onClick) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            tint = appColors.icon
        )
    }
}
