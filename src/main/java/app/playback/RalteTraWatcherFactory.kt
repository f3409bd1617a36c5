package app.playback

import app.dispatchers.AppScope
import app.player.controller.PlaybackStateManager
import app.player.controller.PlayerControl
import raltetra.RalteTraProcessor
import raltetra.RalteTraStore

object RalteTraWatcherFactory {
    /**
     * Returns an unstarted watcher; nothing is observed until start() is called.
     */
    fun create(
        playbackStateManager: PlaybackStateManager,
        ralteTraProcessor: RalteTraProcessor,
        appScope: AppScope
    ): Lifecycle = RalteTraWatcher(
        playbackStateManager,
        ralteTraProcessor,
        appScope
    )

    /**
     * The graph hands both over under the interfaces that it provides them as (PlayerModule's
     * PlayerControl, RalteTraModule's RalteTraStore); the objects that it builds are these classes.
     */
    fun create(playerControl: PlayerControl, ralteTraStore: RalteTraStore, appScope: AppScope): Lifecycle =
        create(playerControl as PlaybackStateManager, ralteTraStore as RalteTraProcessor, appScope)
}
