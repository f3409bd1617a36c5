/*
 * Holds composable lambdas for a mute button: icon contents in RowScope for each state, plus a
 * preview that renders MuteButton unmuted with a click handler that does nothing.
 */
package app.stories.ui

import androidx.compose.runtime.Composable
import com.pelmerel.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

// Icon content for the muted and unmuted button states, and a preview of the button.
object MuteButtonComposables {
    /**
     * Used in the muted state, it pairs the audio-off drawable with the unmute accessibility
     * string, so the description names the opposite of the drawn state.
     */
    val mutedIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_audio_off),
            contentDescription = stringResource(R.string.accessibilityUnmute),
        )
    }

    val unmutedIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_audio_on),
            contentDescription = stringResource(R.string.accessibilityMute),
        )
    }

    val unmutedPreview: @Composable () -> Unit = {
        MuteButton(isMuted = false, onClick = {})
    }
}
