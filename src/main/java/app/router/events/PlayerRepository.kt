package app.router.events

import androidx.media3.common.Player

/**
 * Video players kept by id (one per story or card), created on first request and released by id;
 * SecondaryPlayerPoolImpl holds them.
 */
interface PlayerRepository {

    fun getOrCreate(id: String): Player

    fun release(id: String)

    /** The screens' names for [getOrCreate]: the player of the given id. */
    fun playerFor(id: String): Any? = getOrCreate(id)

    fun get(id: String): Any? = getOrCreate(id)

    fun getPlayer(id: String): Any? = getOrCreate(id)
}
