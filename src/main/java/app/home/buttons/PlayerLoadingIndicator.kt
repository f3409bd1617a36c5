/*
 * Renders a clickable loading button: an IconButton shaped and bordered with the shared button
 * styles and filled with the given background. Inside it sits an indeterminate circular spinner,
 * inset by the medium spacing. Taps still reach onClick while the spinner shows.
 */
package app.home.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.designsystem.buttons.ButtonsDefaults
import app.theme2.SpacesDefaults

/**
 * The spinner's ring thickness is fixed and does not follow the button size.
 */
private val strokeWidth = 2.dp

@Composable
fun PlayerLoadingIndicator(
    backgroundColor: Color,
    indicatorColor: Color,
    onClick: () -> Unit,
) {
    val spaces = SpacesDefaults.localSpaces.current
    val stroke = ButtonsDefaults.stroke
    // The height is twice the largeMedium spacing. Clip is applied before border and background so
    // both are confined to the shape.
    IconButton(
        onClick = onClick, modifier = Modifier
            .height(spaces.largeMedium.times(2))
            .clip(ButtonsDefaults.shape)
            .border(stroke.width, stroke.brush, ButtonsDefaults.shape)
            .background(backgroundColor),
        content = {
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spaces.medium),
                color = indicatorColor,
                strokeWidth = strokeWidth,
                backgroundColor = backgroundColor,
            )
        }
    )
}
