/*
 * Builds the player's main action bar by filling the five slots of ActionBarContainer with speed,
 * skip back, play/pause, skip forward and sleep timer controls. One enabled flag, derived from the
 * bar state, gates the speed, skip and sleep timer buttons, while the play/pause toggle takes only
 * the player state. The forward and sleep timer slots also receive a layout reference. The forward
 * button, which runs in a ConstraintLayoutScope, uses that reference to anchor a skip intro
 * tooltip above itself. The tooltip is a rounded text bubble with a rotated square drawn as its
 * arrow.
 */
package app.media.actionbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pelmerel.R
import app.testing.PlayerElement
import app.testing.testIdTag
import app.player.state.PlayerState.PlayerStateIdle
import app.player.ui.TogglePlaybackButton
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.PlayerIconButton

/**
 * Primary action bar of the player with the playback controls.
 */
@Composable
public fun NewPrimaryActionBar(
    actionBarState: DefaultPrimaryActionBarUiState,
    actionBarCallbacks: EventCallbacks,
    modifier: Modifier = Modifier,
) {
    // The flag is remembered per actionBarState instance, so a new state object rebuilds it.
    // Controls count as enabled only when the player is not idle and areControlsEnabled is true,
    // so a playing player with areControlsEnabled false still yields false.
    val isControlsEnabled = remember(actionBarState) {
        derivedStateOf {
            // We need check not only player state, but also current controls state (enabled/disabled)
            actionBarState.playerState != PlayerStateIdle && actionBarState.areControlsEnabled
        }
    }

    // Every slot except play/pause puts a 36 dp size before the modifier the container passes in.
    // The speed button is also disabled while audio offload is enabled, even when the shared flag
    // is true.
    ActionBarContainer(
        modifier = modifier.testIdTag(PlayerElement.PLAYER_MAIN_ACTION_BAR),
        SlotPlaybackSpeed = { _, modifier ->
            PlaybackRateButton(
                rate = actionBarState.playbackRate,
                modifier = Modifier.size(36.dp).then(modifier),
                onClick = actionBarCallbacks::changePlaybackRate,
                isEnabled = isControlsEnabled.value && !actionBarState.isAudioOffloadEnabled,
            )
        },
        SlotBackward = { _, modifier ->
            SkipBackButton(
                modifier = Modifier.size(36.dp).then(modifier),
                onClick = actionBarCallbacks::skipBack,
                enabled = isControlsEnabled.value
            )
        },
        SlotPlayPause = { _, modifier ->
            TogglePlaybackButton(
                playbackState = actionBarState.playerState,
                modifier = modifier,
                onClick = actionBarCallbacks::togglePlayback,
            )
        },
        SlotForward = { ref, modifier ->
            SkipForwardButton(
                skipIntro = actionBarState.isSkipIntroVisible,
                ref = ref,
                enabled = isControlsEnabled.value,
                modifierExt = Modifier.size(36.dp).then(modifier),
                onClick = actionBarCallbacks::skipForward,
            )
        },
        SlotAdvanced = { ref, modifier ->
            SleepTimerButton(
                activeSleepTimerMinutes = actionBarState.sleepAfter,
                isSleepTimerEnabled = actionBarState.sleepTimerActive,
                ref = ref,
                modifier = Modifier.size(36.dp).then(modifier),
                enabled = isControlsEnabled.value,
                onClick = actionBarCallbacks::setSleepTimer,
            )
        },
    )
}

/**
 * With no arguments this button is enabled and its click does nothing, so callers must pass both
 * values to wire it to the bar state.
 */
@Composable
private fun SkipBackButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    PlayerIconButton(
        onClick,
        R.drawable.ic_rewind_15,
        stringResource(R.string.accessibilitySeekBack),
        modifier
            .testIdTag(PlayerElement.PLAYER_BACKWARD),
        enabled = enabled,
    )
}

/**
 * Forward button that also shows the skip intro tooltip above the given [ref].
 */
@Composable
private fun ConstraintLayoutScope.SkipForwardButton(
    skipIntro: Boolean,
    ref: ConstrainedLayoutReference,
    enabled: Boolean,
    modifierExt: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // This reference belongs to the surrounding ConstraintLayout and is used only to place the
    // tooltip relative to the forward button.
    val tooltipRef = createRef()
    AnimatedVisibility(
        visible = skipIntro,
        modifier = Modifier.constrainAs(tooltipRef) {
            // The tooltip's bottom sits 8 dp above the button's top edge.
            bottom.linkTo(ref.top, margin = 8.dp)
            // Linking both start and end to the button's edges centres the tooltip horizontally
            // over it, even when the tooltip is wider than the button.
            start.linkTo(ref.start)
            end.linkTo(ref.end)
        },
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut(),
    ) {
        SkipIntroTooltip()
    }
    // The icon and the accessibility text both switch on skipIntro, so what a screen reader
    // announces matches the icon. The same onClick runs in both modes.
    PlayerIconButton(
        onClick,
        if (skipIntro) R.drawable.ic_skip_intro else R.drawable.ic_skip_30,
        if (skipIntro) {
            stringResource(R.string.accessibilitySkipIntro)
        } else {
            stringResource(R.string.accessibilitySeekForward)
        },
        modifierExt.testIdTag(PlayerElement.PLAYER_FORWARD),
        enabled = enabled,
    )
}

/**
 * Skip intro text with a small arrow below it.
 */
@Composable
private fun SkipIntroTooltip() {
    ConstraintLayout {
        // These references are local to the tooltip's own ConstraintLayout and are separate from
        // the bar's layout.
        val (textRef, arrowRef) = createRefs()
        // The background comes before the padding in the chain, so the coloured rounded shape also
        // covers the 12 dp horizontal and 6 dp vertical padding.
        Text(
            text = stringResource(R.string.skipIntro),
            modifier = Modifier
                .background(
                    color = LocalAppColors.current.tooltipBackground,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 6.dp,
                )
                .constrainAs(textRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .shadow(6.dp),
            color = LocalAppColors.current.tooltipContent,
            style = LocalAppTypography.current.body2,
        )

        // A 12 dp square rotated 45 degrees forms the arrow. It shares the bubble's background
        // colour, so the part that sticks out reads as a pointer.
        Spacer(modifier = Modifier.size(12.dp)
            .rotate(45f)
            .background(
                color = LocalAppColors.current.tooltipBackground,
                shape = RoundedCornerShape(1.dp),
            )
            .constrainAs(arrowRef) {
                // With both top and bottom linked to the text's bottom edge, the square is centred
                // on that edge. Half of it overlaps the bubble and half points down toward the
                // button.
                top.linkTo(textRef.bottom)
                start.linkTo(textRef.start)
                end.linkTo(textRef.end)
                bottom.linkTo(textRef.bottom)
            }
            .shadow(6.dp)
        )
    }
}

/** The skip-intro tooltip, for the previews of this bar. */
@Composable
internal fun showSkipIntroTooltip() = SkipIntroTooltip()
