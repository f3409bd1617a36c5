package app.router.events

import app.player4.PlayerHolder

/** Provides the pool of secondary (video) players to the app's object graph. */
object RouterEventsModule {
    @JvmStatic
    fun provide(secondaryVideoPlayerProvider: PlayerHolder): PlayerRepository =
        SecondaryPlayerPoolFactory.create(secondaryVideoPlayerProvider)
}
