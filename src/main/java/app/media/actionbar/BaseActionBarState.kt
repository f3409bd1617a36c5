/*
 * Sealed root of the action bar states; its closed set of subclasses lets PrimaryActionBar pick a
 * layout by type alone.
 */
package app.media.actionbar

import app.player.state.PlayerState
import playback.PlaybackRate

sealed class BaseActionBarState(
    private val playerState: PlayerState,
    private val playbackRate: PlaybackRate,
    private val sleepAfter: Long,
    private val sleepTimerActive: Boolean,
    private val isAudioOffloadEnabled: Boolean,
    private val areControlsEnabled: Boolean,
)
