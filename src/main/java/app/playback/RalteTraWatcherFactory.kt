package app.playback

import app.dispatchers.AppScope
import app.player.controller.PlaybackStateManager
import raltetra.RalteTraProcessor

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
}
