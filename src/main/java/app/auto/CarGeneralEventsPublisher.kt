package app.auto

import androidx.media3.common.Player

/**
 * Android Auto connection, search and selection events of the media service's player;
 * CarPlayerController sends them.
 */
interface CarGeneralEventsPublisher {

    fun onConnectionChanged(status: Int)

    fun setPlayer(player: Player)

    fun clearPlayer()

    fun onSearch(query: String)

    fun onCurrentItemSelected()

    /** The media service's name for [setPlayer]. */
    fun attachPlayer(player: Player) = setPlayer(player)

    /** The media service's name for [clearPlayer]. */
    fun detachPlayer() = clearPlayer()

    /** The library callback's name for [onSearch]. */
    fun publishSearchQuery(query: String) = onSearch(query)

    /** The player's call after a new item list is set: the current item was selected. */
    fun publishMediaItemsSet() = onCurrentItemSelected()
}
