package app.router.events

import app.player4.PlayerHolder

// Factory for creating a secondary player pool
object SecondaryPlayerPoolFactory {
    /**
     * Each call builds a new pool with its own empty id map.
     */
    fun create(secondaryVideoPlayerProvider: PlayerHolder): PlayerRepository {
        return SecondaryPlayerPoolImpl(secondaryVideoPlayerProvider)
    }
}
