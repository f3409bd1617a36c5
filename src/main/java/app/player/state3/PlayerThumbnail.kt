/*
 * Shows a square, rounded cover for the player by passing the title as the model to
 * ScreenBridge.render, with the app icon drawable as both placeholder and error image.
 */
package app.player.state3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip
import com.pelmerel.R
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppColorsLocal
import app.theme2.ThemeAccessor
import app.ui.ScreenBridge

@Composable
fun PlayerThumbnail(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    isClickable: Boolean = false
) {
        // Modifier order matters: aspectRatio fixes the square size first, then clip shapes it, so
        // the background and the click ripple stay inside the rounded corners. Clicks are ignored
        // unless isClickable is true, and it is false by default.
        ScreenBridge.render(
            model = title,
            modifier = modifier
                .aspectRatio(ratio = 1.0f)
                .clip(shape = ThemeAccessor.shapes.medium)
                .background(color = AppColorsLocal.current.backgroundSecondary)
                .clickable(enabled = isClickable, onClick = onClick)
                .testIdTag(PlayerElement.PLAYER_EPISODE_COVER),
            contentScale = ContentScale.Crop,
            error = R.drawable.ic_pelmerel_icon,
            placeholder = R.drawable.ic_pelmerel_icon,
        )
}
