package app.media.actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.player.state3.PlayerUIState
import playback.PlaybackRate

// The action bar composables in the forms their callers use (named arguments of other names).

private typealias Slot = @Composable ConstraintLayoutScope.(ConstrainedLayoutReference, Modifier) -> Unit

/** The five slots named by what they hold: speed, back, play/pause, forward, sleep timer. */
@Composable
fun ActionBarContainer(
    modifier: Modifier = Modifier,
    SlotPlaybackSpeed: Slot,
    SlotBackward: Slot,
    SlotPlayPause: Slot,
    SlotForward: Slot,
    SlotAdvanced: Slot,
) = ActionBarContainer(SlotPlaybackSpeed, SlotBackward, SlotPlayPause, SlotForward, SlotAdvanced, modifier)

/** The new action bar, as the primary action bar and its previews call it. */
@Composable
fun ActionBar(state: DefaultPrimaryActionBarUiState, modifier: Modifier = Modifier, eventCallbacks: EventCallbacks) =
    NewPrimaryActionBar(state, eventCallbacks, modifier)

@JvmName("ActionBarOfUiState")
@Composable
internal fun ActionBar(primaryActionBarUiState: DefaultPrimaryActionBarUiState, eventCallbacks: EventCallbacks) =
    NewPrimaryActionBar(primaryActionBarUiState, eventCallbacks)

@JvmName("DefaultPrimaryActionBarOfState")
@Composable
fun DefaultPrimaryActionBar(eventCallbacks: EventCallbacks, state: DefaultPrimaryActionBarUiState, modifier: Modifier = Modifier) =
    DefaultPrimaryActionBar(actionBarState = state, actionBarCallbacks = eventCallbacks, modifier = modifier)

@JvmName("DefaultPrimaryActionBarOfUiState")
@Composable
internal fun DefaultPrimaryActionBar(uiState: DefaultPrimaryActionBarUiState, eventCallbacks: EventCallbacks) =
    DefaultPrimaryActionBar(actionBarState = uiState, actionBarCallbacks = eventCallbacks)

@JvmName("NewsPrimaryActionBarOfCallbacks")
@Composable
fun NewsPrimaryActionBar(eventCallbacks: EventCallbacks, actionBarState: AudioActionBarState, modifier: Modifier = Modifier) =
    NewsPrimaryActionBar(actionBarState = actionBarState, actionBarCallbacks = eventCallbacks, modifier = modifier)

/** The player screen's form; the share button has no place in the bar, so isShareVisible changes nothing. */
@JvmName("PrimaryActionBarWithShare")
@Composable
fun PrimaryActionBar(isShareVisible: Boolean, state: BaseActionBarState, callbacks: EventCallbacks, modifier: Modifier = Modifier) =
    PrimaryActionBar(state = state, callbacks = callbacks, modifier = modifier)

@JvmName("PlaybackRateButtonOfRate")
@Composable
fun PlaybackRateButton(isEnabled: Boolean, rate: PlaybackRate, modifier: Modifier = Modifier, onClick: () -> Unit = {}) =
    PlaybackRateButton(playbackRate = rate, modifier = modifier, onClick = onClick, enabled = isEnabled)

@JvmName("SleepTimerButtonOfMinutes")
@Composable
fun ConstraintLayoutScope.SleepTimerButton(
    ref: ConstrainedLayoutReference,
    activeSleepTimerMinutes: Long,
    isSleepTimerEnabled: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit = {},
) = SleepTimerButton(activeSleepTimerMinutes, isSleepTimerEnabled, ref, modifier, enabled, onClick)

/** The player's toolbar state, under the name the bottom actions read. */
val PlayerUIState.toolbarState get() = toolbarUIState

/** The cast button shows while the player's controls are enabled. */
val app.player.toolbar.ToolbarUIState.isCastVisible get() = areControlsEnabled

@JvmName("PlaybackRateButtonOnRateChanged")
@Composable
fun PlaybackRateButton(playbackRate: PlaybackRate, onRateChanged: () -> Unit, modifier: Modifier = Modifier, isEnabled: Boolean = true) =
    PlaybackRateButton(playbackRate = playbackRate, modifier = modifier, onClick = onRateChanged, enabled = isEnabled)

/** Whether the skip-intro tooltip shows, as the default bar reads it. */
val DefaultPrimaryActionBarUiState.skipIntroVisible get() = isSkipIntroVisible
