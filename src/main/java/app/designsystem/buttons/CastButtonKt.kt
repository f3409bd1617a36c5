package app.designsystem.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import app.cast.hilt.CastContextView
import app.testing.PlayerElement
import app.testing.testIdTag
import com.pelmerel.R

/**
 * Tagging the wrapping Box gives both the live cast view and its fallback icon the same test tag.
 */
@Composable
fun CastButton(modifier: Modifier = Modifier, enabled: Boolean = true) {
    Box(
        modifier.testIdTag(PlayerElement.PLAYER_CAST)
    ) {
        // The real cast view cannot be rendered in previews, so a static icon stands in there
        if (!LocalInspectionMode.current && enabled) {
            AndroidView(factory = { CastContextView(it) })
        } else {
            // Also used when disabled. The empty click handler means this icon never starts
            // casting.
            AudioPlayerIconButton(
                onClick = {},
                iconRes = R.drawable.cast_ic_notification_0,
                contentDescription = "",
                enabled = enabled,
            )
        }
    }
}

/** The cast button where the player shows it only when casting is available. */
@JvmName("CastButtonIfVisible")
@Composable
fun CastButton(visible: Boolean, modifier: Modifier = Modifier) {
    if (visible) CastButton(modifier)
}
