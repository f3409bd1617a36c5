/*
 * Caches one media player per string id, filling the cache from the player holder.
 */
package app.router.events

import androidx.media3.common.Player
import app.player4.PlayerHolder

class SecondaryPlayerPoolImpl(
    private val secondaryVideoPlayerProvider: PlayerHolder,
) : PlayerRepository {
    private val pool = mutableMapOf<String, Player>()

    /**
     * On the first request for an id, takes the holder's player, sets playWhenReady, and stores it
     * under that id.
     */
    override fun getOrCreate(id: String): Player {
        val player = pool[id] ?: run {
            val created = secondaryVideoPlayerProvider.player
            created.playWhenReady = true
            pool[id] = created
            created
        }
        return player
    }

    /**
     * An unknown id releases nothing, and the map removal is then a no-op.
     */
    override fun release(id: String) {
        pool[id]?.release()
        pool.remove(id)
    }
}
