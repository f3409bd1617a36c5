package app.player.state5

import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerItem

/**
 * A player command: Start plays an item from a given screen, and Stop halts playback.
 */
sealed class PlayerAction {
    data class Start(
        val audioPlayerItem: AudioPlayerItem,
        val eventSources: ScreenType,
    ) : PlayerAction()

    object Stop : PlayerAction()

    companion object {
        /** A card's play button pressed: the button's interactor plays its item (as Stop does). */
        val Toggle: PlayerAction get() = Stop

        fun Start(audioPlayerItem: AudioPlayerItem, screenType: ScreenType) = Start(audioPlayerItem, eventSources = screenType)
    }
}
