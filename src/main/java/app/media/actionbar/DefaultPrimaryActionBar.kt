/*
 * Lays out the player's main row of five controls (playback rate, skip back, play/pause toggle,
 * skip forward and sleep timer) by handing one slot lambda per control to ActionBarContainer. The
 * container gives each slot a layout reference and a modifier, and the skip-forward and
 * sleep-timer slots use that reference to place extra content next to themselves. A single derived
 * flag enables most buttons only while the player is not Idle and controls are enabled. Every
 * click is forwarded to the matching EventCallbacks method, and skip forward can switch into a
 * skip-intro mode that shows an animated tooltip.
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
import androidx.compose.runtime.getValue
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
import app.designsystem.buttons.AudioPlayerIconButton
import app.player.state.PlayerState
import app.fragments.TogglePlaybackButton
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppColorsLocal
import app.theme2.TypographyDefaults

@Composable
fun DefaultPrimaryActionBar(
    actionBarState: DefaultPrimaryActionBarUiState,
    actionBarCallbacks: EventCallbacks,
    modifier: Modifier = Modifier
) {
    // Shared side length for the square icon buttons; the toggle slot gets only the container's
    // modifier, so its size is not set here.
    val rowHeight = 36.dp
    // Keyed on actionBarState, so a new state object rebuilds the flag; for example, playerState
    // Idle gives false even when areControlsEnabled is true.
    val visibleElement by remember(actionBarState) { derivedStateOf { actionBarState.playerState != PlayerState.Idle && actionBarState.areControlsEnabled } }

    // Slots are passed positionally; the playback-rate button is also disabled while audio offload
    // is enabled, on top of the shared flag.
    ActionBarContainer(
        { _, componentModifier ->
            PlaybackRateButton(
                actionBarState.playbackRate,
                modifier = Modifier.size(rowHeight).then(componentModifier),
                onRateChanged = actionBarCallbacks::changePlaybackRate,
                isEnabled = visibleElement && !actionBarState.isAudioOffloadEnabled
            )
        },
        { _, componentModifier ->
            SkipBackButton(
                modifier = Modifier.size(rowHeight).then(componentModifier),
                enabled = visibleElement,
                onClick = actionBarCallbacks::skipBack
            )
        },
        { _, componentModifier ->
            TogglePlaybackButton(
                actionBarState.playerState,
                modifier = componentModifier,
                onStop = actionBarCallbacks::togglePlayback
            )
        },
        { ref, componentModifier ->
            SkipForwardButton(
                showSkipIntro = actionBarState.skipIntroVisible,
                ref,
                visibleElement,
                modifier = Modifier.size(rowHeight).then(componentModifier),
                onClick = actionBarCallbacks::skipForward
            )
        },
        { ref, componentModifier ->
            SleepTimerButton(
                actionBarState.sleepAfter,
                actionBarState.sleepTimerActive,
                ref,
                modifier = Modifier.size(rowHeight).then(componentModifier),
                enabled = visibleElement,
                onClick = actionBarCallbacks::setSleepTimer
            )
        },
        modifier = modifier.testIdTag(PlayerElement.PLAYER_MAIN_ACTION_BAR)
    )
}

/**
 * Plain rewind control with a fixed icon and description, tagged PLAYER_BACKWARD for tests.
 */
@Composable
private fun SkipBackButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    AudioPlayerIconButton(
        onClick = onClick,
        drawableId = R.drawable.ic_rewind_15,
        contentDescription = stringResource(R.string.accessibilitySeekBack),
        modifier = modifier.testIdTag(PlayerElement.PLAYER_BACKWARD),
        enabled = enabled
    )
}

/**
 * Declared on ConstraintLayoutScope so it can create references and constrain the tooltip inside
 * the container's layout; ref is this button's own reference.
 */
@Composable
private fun ConstraintLayoutScope.SkipForwardButton(
    showSkipIntro: Boolean,
    ref: ConstrainedLayoutReference,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val slipIntroOverlay = createRef()
    // The overlay shares the parent ConstraintLayout with the button, so it can be anchored to the
    // button without changing the row's layout.
    AnimatedVisibility(visible = showSkipIntro, modifier = Modifier.constrainAs(slipIntroOverlay) {
        // Places the tooltip's top 8dp below the button's bottom edge.
        top.linkTo(ref.bottom, margin = 8.dp)
        // Linking both start and end to the button centres the tooltip horizontally under it,
        // whatever its width.
        start.linkTo(ref.start)
        end.linkTo(ref.end)
    }, enter = slideInVertically() + fadeIn(), exit = slideOutVertically() + fadeOut()) {
        SkipIntroTooltip()
    }

    // Icon and accessibility text switch together, so screen readers announce skip intro exactly
    // when that icon shows.
    val imageDrawable = if (showSkipIntro) R.drawable.ic_skip_intro else R.drawable.ic_skip_30
    val contentDescription = if (showSkipIntro) stringResource(R.string.accessibilitySkipIntro) else stringResource(R.string.accessibilitySeekForward)
    // The test tag stays PLAYER_FORWARD in both modes, and onClick is the same callback either
    // way.
    AudioPlayerIconButton(
        onClick = onClick,
        drawableId = imageDrawable,
        contentDescription = contentDescription,
        modifier = modifier.testIdTag(PlayerElement.PLAYER_FORWARD),
        enabled = enabled
    )
}

@Composable
private fun SkipIntroTooltip() {
    // Uses its own ConstraintLayout so the arrow can be positioned against the text bubble rather
    // than the outer bar.
    ConstraintLayout {
        val (tooltipRef, arrowRef) = createRefs()

        Text(
            text = stringResource(R.string.skipIntro),
            color = AppColorsLocal.current.textColor,
            style = TypographyDefaults.current.label3,
            modifier = Modifier
                .background(AppColorsLocal.current.backgroundColor, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .constrainAs(tooltipRef) {
                    // Pinned to the parent's bottom and centred, so the arrow sits above the text
                    // and points up toward the button.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .shadow(6.dp)
        )

        // Arrow: a rotated square centred on the tooltip's top edge
        Spacer(
            modifier = Modifier
                .size(12.dp)
                .rotate(45f)
                .background(AppColorsLocal.current.backgroundColor, RoundedCornerShape(1.dp))
                .constrainAs(arrowRef) {
                    // With top and bottom both linked to the bubble's top, the 12dp square
                    // straddles that edge and its upper half sticks out as the pointer. Because it
                    // is declared after the Text, it is drawn over the bubble.
                    start.linkTo(tooltipRef.start)
                    end.linkTo(tooltipRef.end)
                    bottom.linkTo(tooltipRef.top)
                    top.linkTo(tooltipRef.top)
                }
                .shadow(6.dp)
        )
    }
}

/** The skip-intro tooltip, for the previews of this bar. */
@Composable
internal fun SkipIntroTooltipPublic() = SkipIntroTooltip()
