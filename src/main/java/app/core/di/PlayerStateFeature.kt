/*
 * Keeps the seekbar state (position, duration, user-seek flag and shared-timestamp tooltip) in
 * step with the player, the media session and seek actions from the event stream. Each source is
 * turned into a flow of whole PlayerSeekbarState snapshots, each built by copying state.value, and
 * onSubscribe registers each flow as a job. Events from eventsFlow are split by type through three
 * small collectors, each passing on one SeekAction subtype. A seek start releases the session
 * publisher and sets userSeek, a finish moves the player and clears it, and a cancel only clears
 * it.
 */
package app.core.di

import app.events2.StateInteractor
import app.player.controller.Player
import app.player.state.PlaybackState2
import app.player.state.PlayerState
import app.player6.SeekAction
import app.playback2.MediaSessionController
import app.playback2.PlaybackProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import logging.Logger

class PlayerStateFeature(
    private val playerController: Player,
    private val playerPropertiesPublisher: MediaSessionController
) : StateInteractor<PlayerSeekbarState, Any>(PlayerSeekbarState.DEFAULT), AppEntryPoint {

    /**
     * Five separate jobs are registered. The three event jobs each collect eventsFlow on their own
     * and keep only one seek action type.
     */
    override fun EventSubscription.onSubscribe() {
        addJob { playbackFlow() }
        addJob { positionFlow() }
        // ErrorEventCollector forwards only SeekFinished, so this job feeds bufferingFlow, which
        // applies a finished seek.
        jobs.add(bufferingFlow(flow { this@onSubscribe.eventsFlow.collect(ErrorEventCollector(this)) }))
        jobs.add(seekFlow(flow { this@onSubscribe.eventsFlow.collect(TrackEventCollector(this)) }))
        jobs.add(playingFlow(flow { this@onSubscribe.eventsFlow.collect(ResultEventCollector(this)) }))
    }

    /**
     * This override only logs the cause and emits nothing to collector.
     */
    override suspend fun onError(collector: FlowCollector<PlayerSeekbarState>, cause: Throwable) {
        Logger.forest.tag(LOG_TAG).error(cause.message, cause)
    }

    /**
     * Each playback update copies position and duration into the current state and leaves the
     * other fields unchanged.
     */
    private fun playbackFlow(): Flow<PlayerSeekbarState> = flow {
        playerController.playbackStateFlow.collect(object : FlowCollector<PlaybackState2> {
            override suspend fun emit(value: PlaybackState2) {
                this@flow.emit(
                    state.value.copy(
                        currentPosition = value.currentPosition,
                        duration = value.duration
                    )
                )
            }
        })
    }

    private fun positionFlow(): Flow<PlayerSeekbarState> = flow {
        // A value passes only when playerState changes, so position ticks within the same player
        // state do not reach combine.
        val stateFlow = playerController.playbackStateFlow.distinctUntilChangedBy { it.playerState }
        // combine waits for a first buffering or playing state. After that, every new session
        // value triggers emit, and the player value itself is discarded.
        stateFlow
            .filter { it.playerState == PlayerState.PlayerStateBuffering || it.playerState == PlayerState.PlayerStatePlaying }
            .combine(
                playerPropertiesPublisher.session
            ) { _, properties -> properties }
            .collect(object : FlowCollector<PlaybackProperties> {
                override suspend fun emit(value: PlaybackProperties) {
                    // Starts from the current state, so other property kinds re-emit the state
                    // unchanged.
                    var newState = state.value
                    when (value) {
                        is PlaybackProperties.SharedTimestampProperties -> {
                            val mediaItem = playerController.playbackStateFlow.value.currentMediaItem
                            // The tooltip is shown only for the loaded item and a new timestamp.
                            // For example, if sharedProgress is already 30 and the session reports
                            // 30, nothing changes.
                            if (mediaItem.mediaId == value.id && value.timestamp != state.value.sharedProgress) {
                                newState = newState.copy(
                                    showTimestampTooltip = true,
                                    sharedProgress = value.timestamp
                                )
                            }
                        }
                        else -> Unit
                    }
                    // Emitted even when newState equals the current state.
                    this@flow.emit(newState)
                }
            })
    }

    private fun playingFlow(upstream: Flow<SeekAction.SeekStarted>): Flow<PlayerSeekbarState> = flow {
        upstream.collect(object : FlowCollector<SeekAction.SeekStarted> {
            override suspend fun emit(value: SeekAction.SeekStarted) {
                // The publisher is released before the state marks the user seek.
                playerPropertiesPublisher.release()
                this@flow.emit(state.value.copy(showTimestampTooltip = false, userSeek = true))
            }
        })
    }

    private fun bufferingFlow(upstream: Flow<SeekAction.SeekFinished>): Flow<PlayerSeekbarState> = flow {
        upstream.collect(object : FlowCollector<SeekAction.SeekFinished> {
            override suspend fun emit(value: SeekAction.SeekFinished) {
                // The player is moved first, so the emitted position matches the seek target.
                playerController.seekTo(value.position)
                this@flow.emit(
                    state.value.copy(
                        currentPosition = value.position,
                        userSeek = false
                    )
                )
            }
        })
    }

    private fun seekFlow(upstream: Flow<SeekAction.SeekCancelled>): Flow<PlayerSeekbarState> = flow {
        upstream.collect(object : FlowCollector<SeekAction.SeekCancelled> {
            override suspend fun emit(value: SeekAction.SeekCancelled) {
                // Only the flag is cleared, and currentPosition keeps its last value.
                this@flow.emit(state.value.copy(userSeek = false))
            }
        })
    }

    private class ErrorEventCollector(private val collector: FlowCollector<SeekAction.SeekFinished>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Events of any other type are silently dropped.
            if (value is SeekAction.SeekFinished) {
                collector.emit(value)
            }
        }
    }

    private class TrackEventCollector(private val collector: FlowCollector<SeekAction.SeekCancelled>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Same filtering, but for SeekCancelled, which feeds seekFlow.
            if (value is SeekAction.SeekCancelled) {
                collector.emit(value)
            }
        }
    }

    private class ResultEventCollector(private val collector: FlowCollector<SeekAction.SeekStarted>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Forwards only SeekStarted, which feeds playingFlow.
            if (value is SeekAction.SeekStarted) {
                collector.emit(value)
            }
        }
    }

    companion object {
        /**
         * Log entries are tagged with the fully qualified class name.
         */
        private val LOG_TAG = PlayerStateFeature::class.java.name
    }
}
