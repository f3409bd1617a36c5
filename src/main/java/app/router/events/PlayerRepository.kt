package app.router.events

import androidx.media3.common.Player

/**
 * Hands out one video player per id (a story, a trailer card) and releases it when that screen
 * part goes away.
 */
interface PlayerRepository {
    fun getOrCreate(id: String): Player?

    fun release(id: String)

    /** The player of an id, as the stories' presenter and observers ask for it. */
    fun get(id: String): Player? = getOrCreate(id)

    fun playerFor(id: String): Player? = getOrCreate(id)
}
