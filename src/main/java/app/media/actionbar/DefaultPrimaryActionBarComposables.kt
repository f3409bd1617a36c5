/*
 * Holds seven composable lambdas: the first shows the skip-intro tooltip, and the other six render
 * DefaultPrimaryActionBar with a different state each. Every bar variant starts from
 * DefaultPrimaryActionBarUiState.defaultState and changes one or two fields with copy, so
 * everything else stays at the default: loading player, rate 1, no sleep timer, controls off. The
 * callbacks are an empty anonymous EventCallbacks, so no interaction is handled here beyond what
 * the interface itself supplies.
 */
package app.media.actionbar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.player.state.PlayerState
import playback.PlaybackRate

internal object DefaultPrimaryActionBarComposables {
    /**
     * The visibility scope argument is accepted but ignored, so the tooltip draws the same
     * whatever the animation is doing.
     */
    val lambda1Content = @Composable { _: AnimatedVisibilityScope -> SkipIntroTooltipPublic() }

    val lambda2Content =
        @Composable {
            DefaultPrimaryActionBar(
                uiState = DefaultPrimaryActionBarUiState.defaultState,
                eventCallbacks = object : EventCallbacks {},
            )
        }

    val lambda3Content =
        @Composable {
            // Both fields change because the default has the timer off; sleepAfter carries the
            // seconds left, so 100 means 100 seconds remaining.
            DefaultPrimaryActionBar(
                uiState =
                    DefaultPrimaryActionBarUiState.defaultState.copy(
                        sleepAfter = 100,
                        sleepTimerActive = true,
                    ),
                eventCallbacks = object : EventCallbacks {},
            )
        }

    val lambda4Content =
        @Composable {
            DefaultPrimaryActionBar(
                uiState = DefaultPrimaryActionBarUiState.defaultState.copy(isSkipIntroVisible = true),
                eventCallbacks = object : EventCallbacks {},
            )
        }

    val lambda5Content =
        @Composable {
            // Only the player state differs from the default, so the idle and buffering variants
            // can be compared with the loading default.
            DefaultPrimaryActionBar(
                uiState =
                    DefaultPrimaryActionBarUiState.defaultState.copy(
                        playerState = PlayerState.PlayerStateIdle,
                    ),
                eventCallbacks = object : EventCallbacks {},
            )
        }

    val lambda6Content =
        @Composable {
            DefaultPrimaryActionBar(
                uiState =
                    DefaultPrimaryActionBarUiState.defaultState.copy(
                        playerState = PlayerState.PlayerStateBuffering,
                    ),
                eventCallbacks = object : EventCallbacks {},
            )
        }

    val lambda7Content =
        @Composable {
            // The rate is halved, while the sleep timer stays off and controls stay disabled.
            DefaultPrimaryActionBar(
                uiState =
                    DefaultPrimaryActionBarUiState.defaultState.copy(
                        playbackRate = PlaybackRate.RATE_0_5,
                    ),
                eventCallbacks = object : EventCallbacks {},
            )
        }
}
