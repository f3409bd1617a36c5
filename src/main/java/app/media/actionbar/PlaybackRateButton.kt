/*
 * Shows the label of the current playback rate as a text button carrying the playing-speed test
 * tag; the click handler and enabled flag go straight to the design-system button.
 */
package app.media.actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.buttons.AudioPlayerTextButton
import app.testing.PlayerElement
import app.testing.testIdTag
import playback.PlaybackRate

@Composable
fun PlaybackRateButton(
    playbackRate: PlaybackRate,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    enabled: Boolean = true,
) {
    AudioPlayerTextButton(
        onClick = onClick,
        text = playbackRate.label,
        modifier = modifier.testIdTag(PlayerElement.PLAYER_PLAYING_SPEED),
        buttonEnabled = enabled,
    )
}
