package app.player2

import com.pelmerel.dto.AudioPlayerItem

/** What the player screen asks of its router: back, an item's share modal (episodes with a position in seconds), an item's menu. */
interface PlayerHost {
    fun goBack()

    fun playItem(item: AudioPlayerItem, showNewEpisodeAlert: Int)

    fun openItemMenu(item: AudioPlayerItem)
}

/** The router's interface as the router names it. */
typealias AudioPlayerNavigation = PlayerHost
