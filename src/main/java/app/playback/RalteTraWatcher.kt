/*
 * Forwards each playback state whose current position differs from the previous one to the
 * processor as an entity, collecting on the app's IO scope.
 */
package app.playback

import app.dispatchers.AppScope
import app.player.controller.PlaybackStateManager
import app.player.state.PlaybackState2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import raltetra.RalteTraProcessor
import raltetra.toEntity

/**
 * A background service that observes the playback state and passes it to the
 * [RalteTraProcessor] whenever the current position changes.
 */
class RalteTraWatcher(
    private val playbackStateManager: PlaybackStateManager,
    private val ralteTraProcessor: RalteTraProcessor,
    private val appScope: AppScope,
) : Lifecycle {

    private var collectJob: Job? = null

    override fun start() {
        // Cancelling any earlier collection first means calling start twice still leaves one
        // collector.
        collectJob?.cancel()
        // States that change other fields but keep the same position are dropped by this filter.
        collectJob = playbackStateManager.playbackState.distinctUntilChangedBy { it.currentPosition }
            .onEach { ralteTra(it) }
            .launchIn(appScope.ioScope)
    }

    private fun ralteTra(playbackState: PlaybackState2) {
        ralteTraProcessor.process(playbackState.toEntity())
    }

    override fun release() {
        // The cancelled job stays referenced; a later start cancels it again harmlessly and
        // replaces it.
        collectJob?.cancel()
    }
}
