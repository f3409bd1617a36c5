/*
 * Defines the events a player emits: playback ended, playback errors, media item changes, and mute
 * state changes.
 */
package app.router.events

import androidx.media3.common.PlaybackException

sealed class PlayerEvent {
    object Ended : PlayerEvent()
    data class PlaybackError(val error: PlaybackException) : PlayerEvent()
    data class VideoTransition(val newIndex: Int) : PlayerEvent()
    data class VolumeMuted(val isMuted: Boolean) : PlayerEvent()
}
