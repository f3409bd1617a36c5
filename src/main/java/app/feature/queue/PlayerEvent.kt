/*
 * Sealed set of commands for the shared episode player: start an episode, seek to a position,
 * pause, resume, skip either way, close, or pass on a dialog button.
 */
package app.feature.queue

import app.designsystem.dialogs.DialogButton
import com.pelmerel.dto.AudioPlayerEpisodeItem

sealed class PlayerEvent {
    data class Start(val episode: AudioPlayerEpisodeItem) : PlayerEvent()
    data class Seek(val position: Long): PlayerEvent()
    object Pause: PlayerEvent()
    object Resume: PlayerEvent()
    object SkipForward: PlayerEvent()
    object SkipBackward: PlayerEvent()
    object Close: PlayerEvent()
    /**
     * Wraps the button the user picked in a dialog so it can travel through the same event channel
     * as playback commands.
     */
    data class DialogEvent(val dialogResult: DialogButton): PlayerEvent()

}
