/*
 * Renders the primary audio action bar for news playback. It has five controls in a fixed order:
 * playback rate, seek back, play/pause toggle, seek forward and sleep timer. Each control is a
 * lambda handed to ActionBarContainer, which supplies a layout reference and a modifier for each
 * slot. All controls read the same AudioActionBarState, and each click is routed to the matching
 * EventCallbacks method.
 */
package app.media.actionbar

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.designsystem.buttons.AudioPlayerIconButton
import app.fragments.TogglePlaybackButton
import app.player.state.PlayerState
import app.testing.PlayerElement
import app.testing.testIdTag
import com.pelmerel.R
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

@Composable
fun NewsPrimaryActionBar(
    actionBarState: AudioActionBarState,
    actionBarCallbacks: EventCallbacks,
    modifier: Modifier = Modifier,
) {
    // Keyed on actionBarState, so a new state object gets a fresh derived value instead of the one
    // remembered for the old object.
    val isEnabled = remember(actionBarState) {
        derivedStateOf {
            // Both conditions must hold. With an idle player, the result is false even when
            // areControlsEnabled is true, so the rate, seek and sleep buttons are disabled while
            // the toggle still renders.
            actionBarState.playerState != PlayerState.PlayerStateIdle &&
                actionBarState.areControlsEnabled
        }
    }

    // A fixed 36 dp height, applied before the container's modifier, is shared by every slot
    // except the toggle, which takes only the container's modifier.
    val rowItemHeight = Dp(36f)

    // Only the sleep timer slot uses the layout reference. The playback rate slot is also disabled
    // while audio offload is enabled.
    ActionBarContainer(
        { _, componentModifier ->
            PlaybackRateButton(
                playbackRate = actionBarState.playbackRate,
                modifier = Modifier.height(
                    rowItemHeight
                ).then(componentModifier),
                enabled = isEnabled.value && !actionBarState.isAudioOffloadEnabled,
                onClick = actionBarCallbacks::changePlaybackRate
            )
        },
        { _, componentModifier ->
            SeekBackButton(
                modifier = Modifier.height(
                    rowItemHeight
                ).then(componentModifier),
                enabled = isEnabled.value,
                onClick = actionBarCallbacks::skipBack
            )
        },
        { _, componentModifier ->
            TogglePlaybackButton(
                state = actionBarState.playerState,
                modifier = componentModifier,
                onClick = actionBarCallbacks::togglePlayback
            )
        },
        { _, componentModifier ->
            SeekForwardButton(
                enabled = isEnabled.value,
                modifier = Modifier.height(
                    rowItemHeight
                ).then(componentModifier),
                onClick = actionBarCallbacks::skipForward
            )
        },
        { ref, componentModifier ->
            SleepTimerButton(
                sleepAfter = actionBarState.sleepAfter,
                active = actionBarState.sleepTimerActive,
                enabled = isEnabled.value,
                constraintReference = ref,
                modifier = Modifier.height(
                    rowItemHeight
                ).then(componentModifier),
                onClick = actionBarCallbacks::setSleepTimer
            )
        },
        modifier = modifier.testIdTag(PlayerElement.PLAYER_MAIN_ACTION_BAR)
    )
}

@Composable
private fun SeekBackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
) {
    // The label is resolved from resources so screen readers announce the action, since the button
    // shows only an icon.
    val accessibilityLabel = stringResource(R.string.accessibilitySeekBack)

    AudioPlayerIconButton(
        onClick = onClick,
        modifier = modifier.testIdTag(PlayerElement.PLAYER_BACKWARD),
        iconRes = R.drawable.ic_segment_previous,
        contentDescription = accessibilityLabel,
        enabled = enabled
    )
}

@Composable
private fun SeekForwardButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
) {
    val accessibilityLabel = stringResource(R.string.accessibilitySeekForward)

    // The test tag is applied after the caller's modifier so UI tests can locate the forward
    // button.
    AudioPlayerIconButton(
        onClick = onClick,
        modifier = modifier.testIdTag(PlayerElement.PLAYER_FORWARD),
        iconRes = R.drawable.ic_segment_next,
        contentDescription = accessibilityLabel,
        enabled = enabled
    )
}
