/*
 * Playback state whose single case pairs an item with its originating screen.
 */
package app.player.state2

import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerItem

sealed class PlaybackState {
    data class Start(val audioPlayerItem: AudioPlayerItem, val eventSources: ScreenType) : PlaybackState()
}
