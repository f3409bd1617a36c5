package app.auto

import androidx.media3.common.Player

/**
 * Car (Android Auto) session events: connection changes, searches and the item picked on the car
 * screen, read from the player the media service attaches.
 */
interface CarGeneralEventsPublisher {
    fun onConnectionChanged(status: Int)

    fun setPlayer(player: Player)

    fun clearPlayer()

    fun onSearch(query: String)

    fun onCurrentItemSelected()

    // The names the car library callback, the media service and the queue player call.
    fun publishSearchQuery(query: String) = onSearch(query)

    fun attachPlayer(player: Player) = setPlayer(player)

    fun detachPlayer() = clearPlayer()

    fun publishMediaItemsSet() = onCurrentItemSelected()
}
