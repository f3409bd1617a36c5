/*
 * Draws a small close button for a content card: an outer clickable box with an unbounded ripple
 * wraps a 16.dp circle, coloured from ContentCardTheme, that holds a close icon. When enable is
 * false nothing is composed, so onClick can never be reached.
 */
package contentcards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import app.theme2.SpacesDefaults

@Composable
fun ContentCardDismissButton(
    theme: ContentCardTheme,
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    // Nothing is shown while the button is disabled.
    if (enable) {
        val spaces = SpacesDefaults.localSpaces.current
        // The click and ripple sit on this outer box, so the touch area includes the inner box's
        // padding: with spaces.small at 8.dp it would be 16 + 2 × 8 = 32.dp across.
        Box(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = onClick
                ),
        ) {
            // Padding comes before clip and background, so only the 16.dp area inside it is
            // clipped to a circle and filled.
            Box(
                modifier = Modifier
                    .padding(start = spaces.small, end = spaces.small)
                    .padding(vertical = spaces.small)
                    .clip(CircleShape)
                    .background(theme.closeIconBackgroundColor)
                    .size(16.dp)
            ) {
                // The glyph is inset 2.dp inside the circle, and the close string gives screen
                // readers a label.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = stringResource(R.string.close),
                    modifier = Modifier
                        .padding(2.dp),
                    tint = theme.closeIconColor,
                )
            }
        }
    }
}
