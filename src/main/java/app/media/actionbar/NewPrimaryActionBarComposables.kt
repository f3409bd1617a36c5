/*
 * Holds seven composable lambdas: the first shows the skip-intro tooltip through
 * showSkipIntroTooltip, and the other six render ActionBar, passing the state as
 * primaryActionBarUiState. Each bar variant copies DefaultPrimaryActionBarUiState.defaultState and
 * changes only the fields it names, so unnamed fields keep the loading, rate 1, timer-off and
 * controls-disabled defaults. The callbacks are an empty anonymous EventCallbacks, so interactions
 * fall to whatever the interface itself supplies.
 */
package app.media.actionbar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.player.state.PlayerState
import playback.PlaybackRate

internal object NewPrimaryActionBarComposables {
    /**
     * The visibility scope argument is unused, so the tooltip does not depend on the animation
     * state.
     */
    val lambda1Content = @Composable { _: AnimatedVisibilityScope -> showSkipIntroTooltip() }

    val lambda2Content =
        @Composable {
            ActionBar(
                primaryActionBarUiState = DefaultPrimaryActionBarUiState.defaultState,
                eventCallbacks = object : EventCallbacks {},
            )
        }

    val lambda3Content =
        @Composable {
            // The timer must be switched on along with sleepAfter, because the default has it off;
            // 100 is the number of seconds left.
            ActionBar(
                primaryActionBarUiState =
                    DefaultPrimaryActionBarUiState.defaultState.copy(
                        sleepAfter = 100,
                        sleepTimerActive = true,
                    ),
                eventCallbacks = object : EventCallbacks {},
            )
        }

    val lambda4Content =
        @Composable {
            // Only the skip-intro flag is set, so this bar is still loading and its controls are
            // still disabled.
            ActionBar(
                primaryActionBarUiState = DefaultPrimaryActionBarUiState.defaultState.copy(isSkipIntroVisible = true),
                eventCallbacks = object : EventCallbacks {},
            )
        }

    val lambda5Content =
        @Composable {
            ActionBar(
                primaryActionBarUiState =
                    DefaultPrimaryActionBarUiState.defaultState.copy(
                        playerState = PlayerState.PlayerStateIdle,
                    ),
                eventCallbacks = object : EventCallbacks {},
            )
        }

    val lambda6Content =
        @Composable {
            // The buffering player state replaces the default loading state, and nothing else
            // changes.
            ActionBar(
                primaryActionBarUiState =
                    DefaultPrimaryActionBarUiState.defaultState.copy(
                        playerState = PlayerState.PlayerStateBuffering,
                    ),
                eventCallbacks = object : EventCallbacks {},
            )
        }

    val lambda7Content =
        @Composable {
            // Half rate with every other field at the default, so the rate is the only difference
            // from the plain default bar.
            ActionBar(
                primaryActionBarUiState =
                    DefaultPrimaryActionBarUiState.defaultState.copy(
                        playbackRate = PlaybackRate.RATE_0_5,
                    ),
                eventCallbacks = object : EventCallbacks {},
            )
        }
}
