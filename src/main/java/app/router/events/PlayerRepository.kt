package app.router.events

import androidx.media3.common.Player

/**
 * Hands out one video player per id (a story, a trailer card) and releases it when that screen
 * part goes away.
 */
interface PlayerRepository {
    fun getOrCreate(id: String): Player?

    fun release(id: String)
}
